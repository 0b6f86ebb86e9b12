/*
 * Handles a tap on one home game card. A tap more than 800 ms after the last accepted one, or any
 * tap on a Checkable view, is accepted. An accepted tap reads the card's tracking tag and source
 * from the holder's root view. It then opens the game detail screen for the bean's classifygameId
 * and records a card-click event with the same source values.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter.four_game

import android.view.View
import android.widget.Checkable
import analytics2.EventTracker
import com.dalsalor.common_component.extension.findTrackTag
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.common_component.extension.getGameSourceFirst
import com.dalsalor.common_component.extension.getGameSourceSecond
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.data.HomeCardGameBean
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import app.navigation.openGameDetail

class HomeCardClickListener(
    private val view: View,
    private val holder: HomeFourGameViewHolder,
    private val bean: HomeCardGameBean
) : View.OnClickListener {

    @Instrumented
    override fun onClick(v: View?) {
        // Reports the tap to the GrowingIO agent before the repeat filter, so ignored taps are
        // reported as well.
        VdsAgent.onClick(this, v)
        val currentTime = System.currentTimeMillis()
        // The last accepted tap time is read from the view's clickTime extension property, not
        // from this listener.
        val lastClickTime = view.clickTime
        val currentView = view

        // Ignore repeated clicks within 800 ms, except on checkable views
        if (currentTime - lastClickTime > 800 || currentView is Checkable) {
            // Updated only when a tap is accepted, so the window runs from the last accepted tap.
            // After taps at 0, 500 and 900 ms, 500 is ignored and 900 is accepted.
            view.clickTime = currentTime

            val trackTag = holder.binding.root.findTrackTag("tag_home_card_id")
            val source = holder.binding.root.getGameSourceFirst()
            val sourceSecond = holder.binding.root.getGameSourceSecond()
            // The source label embeds the second-level source in its text.
            val gameSource = GameSource.Page.Home.build(source, "卡片（$sourceSecond）")
            openGameDetail(
                holder.binding.root.context,
                bean.classifygameId,
                0,
                gameSource
            )

            // Tracking runs after navigation and reuses the same source, sourceSecond and game id.
            EventTracker.trackHomeCardsClick(
                source,
                1,
                5,
                trackTag,
                sourceSecond,
                bean.classifygameId,
                bean.realGamename,
                null,
                null
            )
        }
    }
}
