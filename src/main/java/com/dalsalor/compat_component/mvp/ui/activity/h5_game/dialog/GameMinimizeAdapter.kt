/*
 * Fills the large rows of a game list from the H5GameData list it receives. It keeps that list as
 * passed and does not copy it.
 */
package com.dalsalor.compat_component.mvp.ui.activity.h5_game.dialog

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.listener.ClickDispatcher
import com.dalsalor.common.listener.SwitchClickListener
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.BuffApplication
import com.dalsalor.data_component.bean.H5GameData
import com.jess.arms.base.App
import glide.ImageRequest

class GameMinimizeAdapter(private val dataList: ArrayList<H5GameData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        val largeViewHolder = holder as GameMinimizeLargeViewHolder
        val gameData = dataList[position]

        // An empty or null icon URL shows the default drawable with no loader request. Otherwise
        // the app image loader fetches it, with a loading placeholder and the same default as the
        // error image.
        if (TextUtils.isEmpty(gameData.gameArgument.gameIcon)) {
            largeViewHolder.ivGameIcon.setImageResource(R.drawable.classify_list_default)
        } else {
            val imageLoader = (BuffApplication.instance as App).appComponent.imageLoader()
            val context = BuffApplication.instance
            val requestBuilder = ImageRequest.ImageRequestBuilder2()
            requestBuilder.url = gameData.gameArgument.gameIcon
            requestBuilder.placeholderResId = R.drawable.ic_game_loading
            requestBuilder.errorResId = R.drawable.classify_list_default
            requestBuilder.cacheStrategy = 0
            requestBuilder.imageView = largeViewHolder.ivGameIcon
            imageLoader.loadImage(context, ImageRequest(requestBuilder))
        }


        largeViewHolder.tvGameName.setGameNameAndSuffix(
            gameData.gameArgument.gameName,
            gameData.gameArgument.gameNameSuffix
        )

        // A non-empty account is shown first. With an empty account, a launched game shows the
        // fixed text and any other game shows a blank.
        largeViewHolder.tvAccountName.text = when {
            !TextUtils.isEmpty(gameData.gameAccount) ->
                gameData.gameAccount
            gameData.isGameLaunch -> "未登陆"
            else -> ""
        }

        // Listeners are set on every bind, so a recycled row always carries its current item.
        largeViewHolder.itemLayout.setOnClickListener(SwitchClickListener(17, gameData))

        largeViewHolder.ivRemoveAccount.setOnClickListener(ClickDispatcher(22, gameData))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_game_minimize_large, parent, false)
        return GameMinimizeLargeViewHolder(view)
    }
}
