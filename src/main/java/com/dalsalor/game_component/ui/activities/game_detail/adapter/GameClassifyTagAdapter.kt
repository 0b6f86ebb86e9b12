/*
 * Shows a mixed list of classify tags: plain strings render as text tags, and RankingVo items
 * render as clickable rank tags. getItemViewType maps each item's runtime class to a view type.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item back and
 * fills the holder. Item diffing is left to PredicateDiffCallback.
 */
package com.dalsalor.game_component.ui.activities.game_detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.listener.ViewClickDispatcher
import com.dalsalor.common_component.utils.paging.PredicateDiffCallback
import com.dalsalor.data_component.data.GameDetailBean
import app.binding2.SingleTextBindingBase as ItemGameClassifyTagBinding
import app.binding2.AbstractTagItemBinding as ItemGameClassifyTagRankBinding

class GameClassifyTagAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(PredicateDiffCallback()) {

    companion object {
        const val VIEW_TYPE_RANK = 1
        const val VIEW_TYPE_NORMAL = 2
    }

    override fun getItemViewType(position: Int): Int {
        val data = getItem(position)
        // Any item that is neither a String nor a RankingVo also gets VIEW_TYPE_NORMAL, so an
        // unknown type doesn't fail here; the bind step then skips it because its String cast
        // fails.
        return when (data) {
            is String -> VIEW_TYPE_NORMAL
            is GameDetailBean.RankingVo -> {
                VIEW_TYPE_RANK
            }
            else -> VIEW_TYPE_NORMAL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return with(parent) {
            when (viewType) {
                VIEW_TYPE_RANK -> {
                    val binding = ItemGameClassifyTagRankBinding.inflate(
                            LayoutInflater.from(parent.context),
                            this,
                            false
                    )
                    RankTagViewHolder(binding)
                }
                VIEW_TYPE_NORMAL -> {
                    val binding = ItemGameClassifyTagBinding.inflate(
                            LayoutInflater.from(parent.context),
                            this,
                            false
                    )
                    TagViewHolder(binding)
                }
                else -> {
                    val binding = ItemGameClassifyTagBinding.inflate(
                        LayoutInflater.from(parent.context),
                        this,
                        false
                    )
                    TagViewHolder(binding)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TagViewHolder -> {
                // A safe cast with early return leaves the holder untouched when the item isn't a
                // String.
                val info = getItem(position) as? String ?: return
                holder.binding.textView.text = info
            }
            is RankTagViewHolder -> {
                val info = getItem(position) as? GameDetailBean.RankingVo ?: return
                with(holder.binding) {
                    tagText.text = info.rankingName
                    // The whole rank tag layout is the tap target; the dispatcher receives the
                    // holder, the fixed code 9 and the ranking item.
                    layout.setOnClickListener(
                            ViewClickDispatcher(
                                    holder,
                                    9,
                                    info
                            )
                    )
                }
            }
        }
    }
}
