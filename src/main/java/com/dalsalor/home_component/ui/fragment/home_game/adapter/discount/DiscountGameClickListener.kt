/*
 * Handles a tap on a limited-discount game card. It drops repeated taps, opens the game detail
 * page with a home-card source, and then sends the card-click analytics event. The throttle time
 * is stored on view v through its clickTime extension. The card id and screen name are read from
 * tags on the holder's root view, so they must be set before a tap.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter.discount

import android.view.View
import android.widget.Checkable

import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.common_component.extension.findTrackTag
import com.dalsalor.common_component.extension.getGameSourceFirst
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.data.HomeCardDiscountGameBean

import analytics2.EventTracker
import app.navigation.openGameDetail

/**
 * 限时折扣点击监听
 */
class DiscountGameClickListener(
    private val v: View,
    private val holder: DiscountGameViewHolder,
    private val bean: HomeCardDiscountGameBean
) : View.OnClickListener {

    override fun onClick(view: View?) {
        //限制点击间隔大于800ms
        val clickTime = System.currentTimeMillis()
        // Taps within 800 ms of the last accepted one are dropped unless v is Checkable. With the
        // last tap at 1000, a tap at 1700 returns and one at 1801 proceeds.
        if ((clickTime - v.clickTime) <= 800L && v !is Checkable) {
            return
        }
        v.clickTime = clickTime

        val holderPos = holder.binding.root.findTrackTag("tag_home_card_id")
        val screenName = holder.binding.root.getGameSourceFirst()
        val source = GameSource.Page.Home.build(first = screenName, second = "卡片（限时折扣）")
        // The platform id is fixed at 0, and the second source part names the limited-discount
        // card.
        holder.binding.root.context.openGameDetail(gameId = bean.classifygameId, platformId = 0, gameSource = source)

        EventTracker.trackHomeCardsClick(
            homeTabName = screenName,
            homeBannerNavigationType = 1,
            cardsType = 4,
            cardID = holderPos,
            cardName = "限时折扣",
            gameClassifyID = bean.classifygameId,
            gameClassifyName = bean.realGamename,
            jump_type = null,
            jump_link = null
        )
    }
}
