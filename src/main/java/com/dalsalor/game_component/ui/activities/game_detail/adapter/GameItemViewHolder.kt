/*
 * Game row holder whose reserve call forwards an open-server item to the GameDetailViewModel of
 * the hosting GameDetailActivity.
 */
package com.dalsalor.game_component.ui.activities.game_detail.adapter

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.data_component.data.GameDetailBean
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailViewModel
import app.binding2.ItemGameBinding

class GameItemViewHolder(val binding: ItemGameBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }

    /** Reserves the open server through the hosting game detail page; nothing happens elsewhere. */
    fun reserve(item: GameDetailBean.OpenServerInfoList) {
        val activity = binding.root.context as? GameDetailActivity ?: return
        // ViewModelProvider keyed on the activity returns the activity-scoped instance, shared
        // with anything else that obtains it from that activity.
        ViewModelProvider(activity)[GameDetailViewModel::class.java].reserveOpenServer(item)
    }
}
