/*
 * Holds the rank tag binding that GameClassifyTagAdapter creates for RankingVo items and gives a
 * click dispatcher.
 */
package com.dalsalor.game_component.ui.activities.game_detail.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding2.AbstractTagItemBinding as ItemGameClassifyTagRankBinding

class RankTagViewHolder(val binding: ItemGameClassifyTagRankBinding) :
        RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
