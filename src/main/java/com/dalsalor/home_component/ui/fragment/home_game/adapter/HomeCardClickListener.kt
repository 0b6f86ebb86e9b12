/*
 * Handles the "more" tap on a four-game card after the 800 ms debounce. It builds the source from
 * the holder root's first key and the game grid's second key. It then navigates by the card's link
 * type and jump URL and tracks a "more" click.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.common_component.extension.getGameSourceFirst
import com.dalsalor.common_component.extension.getGameSourceSecond
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.data.HomeCardBean
import analytics2.EventTracker
import app.navigation.navigateByJumpType

/**
 *@Description: 卡片更多
 */
class HomeCardClickListener (
    private val view: LinearLayout,
    private val holder: HomeFourGameViewHolder,
    private val bean: HomeCardBean
) : View.OnClickListener {
    override fun onClick(v: View?) {

        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - view.clickTime > 800L || view is Checkable) {

            view.clickTime = currentTimeMillis
            view as LinearLayout
            val rootKey = holder.binding.root.getGameSourceFirst()
            val chooseKey = holder.binding.rvGame.getGameSourceSecond()
            val gameSource = GameSource.Page.Home.build(rootKey, chooseKey)
            holder.binding.root.context.navigateByJumpType(
                bean.linkType, bean.jumpurl, bean.subjectType, gameSource
            )

            // This is the same tracking call as in CardClickListener, except the fourth argument
            // is 4 instead of 2. Its first key is read from the tapped layout itself, not from the
            // holder root used for navigation.
            EventTracker.trackHomeCardsMoreClick(
                bean.keyId,
                view.getGameSourceFirst(),
                1,
                4,
                bean.title,
                bean.linkType,
                bean.jumpurl
            )
        }
    }
}
