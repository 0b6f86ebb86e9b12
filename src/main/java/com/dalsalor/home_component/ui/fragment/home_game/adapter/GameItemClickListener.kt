/*
 * Opens a game's detail page when a game item is tapped, debounced to 800 ms. It then records a
 * card click using the rootKey, title, keyId and trackingKey held by the HomeCardViewHolder.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter

import android.view.View
import android.widget.Checkable
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.data.HomeCardGameBean
import analytics2.EventTracker
import app.navigation.openGameDetail
import app.home.binding.GameItemBaseBinding

class GameItemClickListener(
    private val view: View,
    private val binding: GameItemBaseBinding,
    private val bean: HomeCardGameBean,
    private val holder: HomeCardViewHolder,
) : View.OnClickListener {

    override fun onClick(v: View?) {

        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - view.clickTime > 800L || view is Checkable) {
            view.clickTime = currentTimeMillis

            binding.root.context.openGameDetail(
                bean.classifygameId,
                0,
                GameSource.Page.Home.build(holder.rootKey, holder.title)
            )
            // No link type or jump URL is tracked, so the last two arguments are null. The
            // holder's keyId and trackingKey sit where SingleGameClickListener passes the card's
            // keyId and title.
            EventTracker.trackHomeCardsClick(
                holder.rootKey,
                1,
                2,
                holder.keyId,
                holder.trackingKey,
                bean.classifygameId,
                bean.realGamename,
                null,
                null
            )
        }

    }
}
