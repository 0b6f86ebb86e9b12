/*
 * View holder for one topic image binding, created by GameTopicAdapter; its VIEW_TYPE constant is
 * 0.
 */
package com.dalsalor.game_component.ui.activities.game_detail.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding2.AppCompatImageBindingBase as ItemGameTopicBinding

class GameTopicViewHolder(val binding: ItemGameTopicBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
