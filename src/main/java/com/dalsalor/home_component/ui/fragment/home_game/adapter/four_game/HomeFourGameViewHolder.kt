/*
 * Holds the inflated item binding, which the adapter and click listener use to reach the card's
 * views.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter.four_game

import androidx.recyclerview.widget.RecyclerView
import app.home.binding.ItemHomeFourGameBinding

class HomeFourGameViewHolder(val binding: ItemHomeFourGameBinding) : RecyclerView.ViewHolder(binding.root)
