/*
 * Shows a list of open-server entries, each with its info text and a reservation button. The
 * button's visibility, selected state, label and click all come from the item. Items are matched
 * by their id field when the list is diffed, and taps are handed to the holder's reserve method.
 */
package com.dalsalor.game_component.ui.activities.game_detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.utils.paging.PredicateDiffCallback
import com.dalsalor.data_component.data.GameDetailBean
import app.binding2.ItemGameBinding

class GameOpenServerAdapter : ListAdapter<GameDetailBean.OpenServerInfoList,RecyclerView.ViewHolder>(PredicateDiffCallback({ oldItem, newItem ->
    oldItem.id == newItem.id
})){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewDataBinding = ItemGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GameItemViewHolder(viewDataBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only GameItemViewHolder.
        val itemHolder = holder as GameItemViewHolder
        val item = getItem(position)
        val binding = itemHolder.binding
        binding.tvServerInfo.text = item.openServerInfo
        val tvReverseServer = binding.tvReverseServer
        tvReverseServer.visibility = if (item.reserveAbleVisible) View.VISIBLE else View.GONE
        //已预约时为选中状态
        tvReverseServer.isSelected = !item.reserveAble
        // Chooses between two fixed labels, one for a reservable entry and one for an entry
        // already reserved, in step with the selected state above.
        tvReverseServer.text = if (item.reserveAble) "\u9884\u7ea6" else "\u5df2\u9884\u7ea6"
        // The listener captures the item bound here, and a later rebind replaces it.
        tvReverseServer.setOnClickListener { itemHolder.reserve(item) }
    }

}
