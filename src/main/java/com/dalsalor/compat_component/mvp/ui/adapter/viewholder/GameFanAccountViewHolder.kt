/*
 * A recycler row for one game account. It exposes a container, three text views and a selection
 * icon, each found under rootView on its first read and cached afterward, along with a callback
 * that takes the row's GameFanAccountResult.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.GameFanAccountResult

/**
 * 游戏号viewholder
 */
class GameFanAccountViewHolder(
    val rootView: View,
    val callback: (GameFanAccountResult) -> Unit
) : RecyclerView.ViewHolder(rootView) {

    companion object {
        internal const val DEFAULT_VALUE = 0
    }

    /**
     * The hard cast requires item_layout to be a ConstraintLayout in this layout. Otherwise the
     * first read throws.
     */
    val itemLayout: ConstraintLayout by lazy {
        rootView.findViewById<View>(R.id.item_layout) as ConstraintLayout
    }

    val accountNameTv: TextView by lazy {
        rootView.findViewById<View>(R.id.account_name_tv) as TextView
    }

    val recentlyLoginTv: TextView by lazy {
        rootView.findViewById<View>(R.id.recently_login_tv) as TextView
    }

    val roleNameTv: TextView by lazy {
        rootView.findViewById<View>(R.id.role_name_tv) as TextView
    }

    val selectIv: ImageView by lazy {
        rootView.findViewById<View>(R.id.select_iv) as ImageView
    }

}
