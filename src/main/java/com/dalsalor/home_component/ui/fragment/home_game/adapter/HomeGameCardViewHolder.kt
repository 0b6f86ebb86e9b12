/*
 * Holds the binding for one home game card row, and offers a static helper that sends the
 * card-click analytics event for a game shown inside a card.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.data_component.data.HomeCardBean
import com.dalsalor.data_component.data.HomeCardGameBean

import analytics2.EventTracker

import app.home.binding.GameCardBaseBinding

class HomeGameCardViewHolder(val binding: GameCardBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        @JvmStatic
        fun reportGameCardClick(
            holder: HomeGameCardViewHolder,
            gameSource: String,
            cardBean: HomeCardBean,
            gameBean: HomeCardGameBean
        ) {
            // Navigation type and card type are always sent as 1. Card id, title, jump type and
            // link come from the card bean, and the classify id and name come from the game bean.
            EventTracker.trackHomeCardsClick(
                homeTabName = gameSource,
                homeBannerNavigationType = 1,
                cardsType = 1,
                cardID = cardBean.keyId,
                cardName = cardBean.title,
                gameClassifyID = gameBean.classifygameId,
                gameClassifyName = gameBean.realGamename,
                jump_type = cardBean.linkType,
                jump_link = cardBean.jumpurl
            )
        }
    }
}
