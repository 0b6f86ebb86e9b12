/*
 * Binds one H5 game entry to a list row, showing its icon, its name with a suffix, and an account
 * label. It also wires two click actions that pass the entry's container to the H5GameManager
 * singleton. Tapping the row resumes that game, and tapping the remove icon removes it. Views are
 * looked up lazily from itemView once per holder and are reused across binds.
 */
package com.dalsalor.buff.mvp.ui.activity.h5_game.dialog

import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dalsalor.buff.R
import com.dalsalor.buff.app.BuffApplication
import com.dalsalor.buff.mvp.model.H5GameData
import com.dalsalor.buff.mvp.ui.activity.h5_game.manager.H5GameManager
import com.dalsalor.buff.mvp.ui.view.GameNameTextView
import com.dalsalor.common.widget.RoundImageView
import com.jess.arms.base.App
import com.jess.arms.http.imageloader.glide.ImageConfigImpl

class GameMinimizeLargeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val itemLayout by lazy {
        itemView.findViewById<ConstraintLayout>(R.id.item_layout)
    }
    private val ivGameIcon by lazy {
        itemView.findViewById<RoundImageView>(R.id.iv_game_icon)
    }

    private val tvGameName by lazy {
        itemView.findViewById<GameNameTextView>(R.id.tv_game_name)
    }

    private val tvAccountName by lazy {
        itemView.findViewById<TextView>(R.id.tv_account_name)
    }
    private val ivRemoveAccount by lazy {
        itemView.findViewById<ImageView>(R.id.iv_remove_account)
    }

    fun bind(data: H5GameData) {
        // A null or empty icon URL shows the default icon directly. Any other URL is loaded
        // through the app's image loader into ivGameIcon.
        if (TextUtils.isEmpty(data.gameArgument.icon)) {
            ivGameIcon.setImageResource(R.drawable.ic_default_game_icon)
        } else {
            (BuffApplication.getAppInstance() as App).appComponent.imageLoader().loadImage(
                BuffApplication.getAppContext(),
                ImageConfigImpl.builder()
                    .url(data.gameArgument.icon)
                    .c(R.drawable.ic_loading_cover)
                    .b(R.drawable.ic_default_game_icon)
                    .a(0)
                    .imageView(ivGameIcon)
                    .build()
            )
        }
        tvGameName.setNameAndSuffix(data.gameArgument.name, data.gameArgument.suffix)
        // The account name comes first if it is non-empty. Otherwise a launched game shows 未登陆,
        // and a game that is not launched shows an empty label.
        val account = if (!TextUtils.isEmpty(data.gameAccount)) {
            data.gameAccount
        } else if (data.isGameLaunch) {
            "未登陆"
        } else {
            ""
        }
        tvAccountName.text = account

        // Listeners are replaced on every bind, so a recycled row acts on its current entry's
        // container.
        itemLayout.setOnClickListener {
            H5GameManager.instance.resumeGame(it.context, data.container)
        }

        ivRemoveAccount.setOnClickListener {
            H5GameManager.instance.removeGame(data.container)
        }
    }

}
