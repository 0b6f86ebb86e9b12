package com.dalsalor.user_component.ui.fragment.user_game_reserved.adapter

import androidx.recyclerview.widget.RecyclerView
import user.binding.AbstractPageFooterBinding as ItemRvUserGameFooterLayoutBinding

//列表尾viewHolder
class GameFooterViewHolder(binding: ItemRvUserGameFooterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

}
