/*
 * Handles a tap on a card's "more" LinearLayout. After a debounce it navigates by the card's link
 * type and jump URL, using a home page source built from the holder's rootKey and title. It then
 * records a "more" click with EventTracker.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.common_component.extension.getGameSourceFirst
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.data.HomeCardBean
import analytics2.EventTracker
import app.navigation.navigateByJumpType

/**
 *@Description: 卡片更多
 */
class CardClickListener(
    private val view: LinearLayout,
    private val bean: HomeCardBean,
    private val holder: HomeCardViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View?) {

        val currentTimeMillis = System.currentTimeMillis()
        // Taps closer than 800 ms are dropped unless the view is Checkable. For example, a tap at
        // 1000 stores 1000, a tap at 1500 is 500 ms later and is ignored, and a tap at 1900
        // passes.
        if (currentTimeMillis - view.clickTime > 800L || view is Checkable) {
            view.clickTime = currentTimeMillis
            view as LinearLayout
            val rootKey = holder.rootKey
            holder.binding.root.context.navigateByJumpType(
                bean.linkType,
                bean.jumpurl,
                bean.subjectType,
                GameSource.Page.Home.build(rootKey, holder.title)
            )

            EventTracker.trackHomeCardsMoreClick(
                bean.keyId,
                view.getGameSourceFirst(),
                1,
                2,
                bean.title,
                bean.linkType,
                bean.jumpurl
            )
        }

    }
}
