/*
 * Binds one minimized game to a row of the floating list. It shows the game's icon, falling back
 * to a local drawable when there is no URL, and relaunches that game through H5GameManager when
 * the icon is tapped.
 */
package com.dalsalor.buff.mvp.ui.activity.h5_game.popup

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import com.dalsalor.buff.R
import com.dalsalor.buff.app.BuffApplication
import com.dalsalor.buff.mvp.model.H5GameData
import com.dalsalor.buff.mvp.ui.activity.h5_game.manager.H5GameManager
import com.dalsalor.common.widget.RoundImageView
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.base.App

class GameMinimizeViewHolder(private val rootView: View): RecyclerView.ViewHolder(rootView) {

    private val gameIcon: RoundImageView by lazy { rootView.findViewById(R.id.gameIcon) }

    fun bind(data: H5GameData) {

        // Null and empty icon URLs both take this branch and never reach the image loader.
        if (TextUtils.isEmpty(data.gameInfo.iconUrl)) {
            gameIcon.setImageResource(R.drawable.live_defult)
        } else {
            val app = BuffApplication.getApplication()
            val imageLoader = (app as App).appComponent.d()
            val builder = ImageConfigImpl.o()
            builder.a(data.gameInfo.iconUrl)
            builder.c(R.drawable.ic_defult)
            builder.b(R.drawable.live_defult)
            builder.a(0)
            builder.a(gameIcon)
            imageLoader.a(BuffApplication.getAppContext(), builder.a())
        }

        // The listener is set on every bind and replaces the earlier one, so a recycled holder
        // launches the game it currently shows.
        gameIcon.setOnClickListener {
            H5GameManager.instance.launchGame(rootView.context, data.gameArgument)

        }
    }
}
