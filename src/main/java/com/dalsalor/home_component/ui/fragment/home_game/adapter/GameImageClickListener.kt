/*
 * Handles a tap on a game card's image. After the 800 ms check it navigates by the card bean's
 * link type and jump URL with a fixed-label home source. It then reports through
 * HomeGameCardViewHolder.reportGameCardClick, like the card-view listener does.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.common_component.extension.getGameSourceFirst
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.data.HomeCardBean
import com.dalsalor.data_component.data.HomeCardGameBean
import app.navigation.navigateByJumpType

class GameImageClickListener(
    private val view: AppCompatImageView,
    private val holder: HomeGameCardViewHolder,
    private val bean: HomeCardBean,
    private val gameBean: HomeCardGameBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // The debounce reads and writes clickTime on the image passed to the constructor, not on
        // the clicked view v. So the 800 ms window applies to that image view.
        if (currentTimeMillis - view.clickTime > 800L || view is Checkable) {
            view.clickTime = currentTimeMillis
            view as AppCompatImageView
            val rootKey = holder.binding.root.getGameSourceFirst()
            val gameSource = GameSource.Page.Home.build(rootKey, "单游戏")
            holder.binding.root.context.navigateByJumpType(
                bean.linkType, bean.jumpurl, bean.subjectType, gameSource
            )
            HomeGameCardViewHolder.reportGameCardClick(holder, rootKey, bean, gameBean)
        }

    }
}
