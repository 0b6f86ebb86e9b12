/*
 * Holds one minimized-game item view; the icon view is found on first use and reused afterwards.
 */
package com.dalsalor.compat_component.mvp.ui.activity.h5_game.popup

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.widget.RoundImageView
import com.dalsalor.compat_component.R

class GameMinimizeViewHolder(val rootView: View): RecyclerView.ViewHolder(rootView) {

    companion object {
        const val NO_FLAGS = 0
    }

    val gameImage by lazy { rootView.findViewById<RoundImageView>(R.id.iv_game) }
}
