package com.dalsalor.user_component.ui.fragment.user_game_reserved.adapter

import androidx.recyclerview.widget.RecyclerView
import user.binding.PageHeaderBaseBinding as ItemRvUserGameHeaderLayoutBinding

//列表头viewHolder
class GameHeaderViewHolder(binding: ItemRvUserGameHeaderLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

}
