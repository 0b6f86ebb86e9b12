/*
 * Debounced tap handler for a game card view. It navigates by the card's link type and jump URL
 * under a home source with a fixed label. It then hands the click to
 * HomeGameCardViewHolder.reportGameCardClick.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter

import android.view.View
import android.widget.Checkable
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.common_component.extension.getGameSourceFirst
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.data.HomeCardBean
import com.dalsalor.data_component.data.HomeCardGameBean
import app.navigation.navigateByJumpType

class GameClickListener(
    private val view: View,
    private val holder: HomeGameCardViewHolder,
    private val bean: HomeCardBean,
    private val gameBean: HomeCardGameBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - view.clickTime > 800L || view is Checkable) {
            view.clickTime = currentTimeMillis
            // The root key is read once and used for both the navigation source and the report, so
            // the two always carry the same value.
            val rootKey = holder.binding.root.getGameSourceFirst()
            val gameSource = GameSource.Page.Home.build(rootKey, "单游戏")
            holder.binding.root.context.navigateByJumpType(
                bean.linkType, bean.jumpurl, bean.subjectType, gameSource
            )
            HomeGameCardViewHolder.reportGameCardClick(holder, rootKey, bean, gameBean)
        }
    }
}
