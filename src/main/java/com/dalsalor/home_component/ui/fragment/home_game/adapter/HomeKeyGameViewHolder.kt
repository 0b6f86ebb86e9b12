/*
 * Holder wrapping one key-game item binding, whose root KeyGameClickListener reads.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter

import androidx.recyclerview.widget.RecyclerView
import app.home.binding.GameItemBaseBinding

class HomeKeyGameViewHolder(
    val binding: GameItemBaseBinding
) : RecyclerView.ViewHolder(binding.root)
