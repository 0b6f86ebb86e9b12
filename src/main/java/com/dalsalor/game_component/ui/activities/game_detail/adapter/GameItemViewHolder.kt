package com.dalsalor.game_component.ui.activities.game_detail.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemGameBinding

/**
 * Game row holder that exposes its binding for the adapter to fill.
 */
class GameItemViewHolder(val binding: ItemGameBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
