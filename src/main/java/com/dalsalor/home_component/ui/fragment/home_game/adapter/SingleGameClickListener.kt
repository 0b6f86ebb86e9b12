/*
 * Handles a tap on a single-game card's info view after the 800 ms debounce. It navigates by the
 * card's link type and jump URL with a fixed-label home source. It then tracks a click naming both
 * the card and the game.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter

import android.view.View
import android.widget.Checkable
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.common_component.extension.getGameSourceFirst
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.data.HomeCardBean
import com.dalsalor.data_component.data.HomeCardGameBean
import analytics2.EventTracker
import app.navigation.navigateByJumpType
import app.home.binding.HomeCardGameInfoBinding

class SingleGameClickListener(
    private val view: View,
    private val binding: HomeCardGameInfoBinding,
    private val bean: HomeCardBean,
    private val gameBean: HomeCardGameBean
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - view.clickTime > 800L || view is Checkable) {
            view.clickTime = currentTimeMillis
            val rootKey = binding.root.getGameSourceFirst()
            val gameSource = GameSource.Page.Home.build(
                rootKey,
                "单游戏"
            )
            binding.root.context.navigateByJumpType(
                bean.linkType, bean.jumpurl, bean.subjectType, gameSource
            )

            val templateId = bean.keyId
            val title = bean.title
            val gameId = gameBean.classifygameId
            val gameName = gameBean.realGamename
            // The arguments are, in order: root key, 1, 1, the card's keyId and title, the game's
            // id and name, then link type and jump URL. The third value is 1 here, where the other
            // card-click calls pass 2.
            EventTracker.trackHomeCardsClick(rootKey, 1, 1, templateId, title, gameId, gameName, bean.linkType, bean.jumpurl)
        }
    }
}
