/*
 * Opens the detail page of the first game on a card when the card image is tapped. Taps are
 * debounced to one per 800 ms, and the page source is tagged with the holder's rootKey and title.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.data.HomeCardBean
import app.navigation.openGameDetail

class CardImageClickListener (
    private val view: AppCompatImageView,
    private val bean: HomeCardBean,
    private val holder: HomeCardViewHolder,
): View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - view.clickTime > 800L || view is Checkable) {
            view.clickTime = currentTimeMillis
            view as AppCompatImageView
            // An empty game list ends the click here. clickTime has already been updated, so
            // another tap within 800 ms is still ignored.
            val game = bean.cardGameList.firstOrNull() ?: return
            holder.binding.root.context.openGameDetail(
                game.classifygameId,
                0,
                GameSource.Page.Home.build(holder.rootKey, holder.title)
            )
        }
    }
}
