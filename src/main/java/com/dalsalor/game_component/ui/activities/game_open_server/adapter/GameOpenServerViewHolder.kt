package com.dalsalor.game_component.ui.activities.game_open_server.adapter

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemNewGameOpenServerBinding

/**
 * Exposes the item binding so the adapter and the click listener can reach its views.
 */
class GameOpenServerViewHolder(val binding: ItemNewGameOpenServerBinding) :
    RecyclerView.ViewHolder(binding.root)
