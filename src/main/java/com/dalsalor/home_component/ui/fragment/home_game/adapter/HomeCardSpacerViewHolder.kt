/*
 * Holds an ActivityCoverBaseBinding row with no behaviour of its own; TYPE_DEFAULT exposes the
 * constant 0.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter

import androidx.recyclerview.widget.RecyclerView
import app.home.binding.ActivityCoverBaseBinding

class HomeCardSpacerViewHolder(val binding: ActivityCoverBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val TYPE_DEFAULT = 0
    }
}
