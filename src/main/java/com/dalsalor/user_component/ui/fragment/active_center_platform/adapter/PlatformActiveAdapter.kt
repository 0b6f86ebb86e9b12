/*
 * Binds paged PlatformActiveBean items into activity cards, with a status button whose label,
 * visibility and selected state come from activityState. Each bind attaches two listeners:
 * PlatformActiveClickListener on the button and PlatformActiveCardClickListener on the whole card.
 * Only the button path in state 1 reaches onItemClickListener, through a callback built at bind
 * time.
 */
package com.dalsalor.user_component.ui.fragment.active_center_platform.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import user.binding.LayoutRvActiveInfoItemBinding

import com.dalsalor.common_component.extension.loadImageWithOptions
import com.dalsalor.common_component.utils.paging.BasePagingAdapter
import com.dalsalor.data_component.data.PlatformActiveBean
import com.dalsalor.user_component.R

class PlatformActiveAdapter: BasePagingAdapter<PlatformActiveBean, RecyclerView.ViewHolder>() {

    /**
     * Called only from the button listener, and only for items in state 1.
     */
    var onItemClickListener: ((PlatformActiveBean) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates PlatformActiveViewHolder.
        val viewHolder = (holder as PlatformActiveViewHolder)
        // When getItem gives null, nothing is rebound, so the holder keeps its previous content
        // and listeners.
        getItem(position)?.let { bean ->

            val clickCallback: (PlatformActiveBean) -> Unit = {
                onItemClickListener?.invoke(it)
            }

            viewHolder.binding.apply {
                firstDiscount.loadImageWithOptions(bean.showIcon)
                firstDiscountTips.text = "活动时间：${bean.startTime}-${bean.endTime}"
                blurClipLayout.visibility = View.GONE
                tvStatueBtn.apply {
                    // Only states 1 and 3 count as actionable; 2, 4 and any unknown value leave
                    // the button selected.
                    val isBtnEnable = bean.activityState == 1 || bean.activityState == 3
                    // Reset before the when, because a recycled holder may still be INVISIBLE from
                    // an item with an unknown state.
                    visibility = View.VISIBLE
                    isSelected = !isBtnEnable
                    text = when(bean.activityState) {
                        1 -> "预约"
                        2 -> "已预约"
                        3 -> "进行中"
                        4 -> "已结束"
                        else -> {
                            visibility = View.INVISIBLE
                            ""
                        }
                    }
                    // Each bind replaces the previous listeners, so a recycled view always acts on
                    // the bean it currently shows.
                    setOnClickListener(PlatformActiveClickListener(this, viewHolder, bean, clickCallback))
                }
                root.setOnClickListener(PlatformActiveCardClickListener(root, viewHolder, bean))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val blurViews = LayoutRvActiveInfoItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_rv_active_info_item, parent, false)
        )
        return PlatformActiveViewHolder(blurViews)
    }
}
