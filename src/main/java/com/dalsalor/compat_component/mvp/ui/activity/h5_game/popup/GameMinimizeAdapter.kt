/*
 * Shows one icon per entry of the games list it is handed; the list is not copied, so the owner's
 * changes appear only after the usual adapter notify calls.
 */
package com.dalsalor.compat_component.mvp.ui.activity.h5_game.popup

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.BuffApplication
import com.dalsalor.compat_component.mvp.ui.activity.ClickHandler
import com.dalsalor.data_component.bean.H5GameData
import com.jess.arms.base.App
import glide.ImageRequest

class GameMinimizeAdapter(private val games: ArrayList<H5GameData>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return games.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates GameMinimizeViewHolder.
        val viewHolder = holder as GameMinimizeViewHolder
        val gameData = games[position]

        // A blank icon URL shows the default drawable directly; otherwise the app-wide image
        // loader fetches it, showing a loading drawable meanwhile and the same default on error.
        if (TextUtils.isEmpty(gameData.gameArgument.gameIcon)) {
            viewHolder.gameImage.setImageResource(R.drawable.classify_list_default)
        } else {
            val imageLoader = (BuffApplication.instance as App).appComponent.imageLoader()
            imageLoader.loadImage(BuffApplication.instance, ImageRequest(ImageRequest.ImageRequestBuilder2().apply {
                url = gameData.gameArgument.gameIcon
                placeholderResId = R.drawable.ic_game_loading
                errorResId = R.drawable.classify_list_default
                imageView = viewHolder.gameImage
            }))
        }

        // Set on every bind so a recycled item's click carries the game now at that position.
        viewHolder.gameImage.setOnClickListener(ClickHandler(viewHolder, 2, gameData))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GameMinimizeViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.item_game_minimize,
            parent,
            false,
        ))
    }
}
