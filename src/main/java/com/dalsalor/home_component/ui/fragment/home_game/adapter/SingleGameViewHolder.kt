/*
 * Holder that only exposes a HomeTagBinding and adds no behaviour of its own.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter

import androidx.recyclerview.widget.RecyclerView
import app.home.binding.HomeTagBinding

class SingleGameViewHolder(
    val binding:HomeTagBinding
): RecyclerView.ViewHolder(binding.root){
}
