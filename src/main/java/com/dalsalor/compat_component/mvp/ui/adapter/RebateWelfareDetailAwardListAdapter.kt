/*
 * Lists award rows for a rebate-welfare detail screen: one column-title row driven by a
 * RebateWelfareDetailStatusBean, then chosen awards and award choices. Chosen awards and choices
 * share one row layout and holder. getItemViewType picks a type for each item class, and
 * onCreateViewHolder builds the title holder by hand and the shared row holder from its binding.
 * onBindViewHolder fills whichever holder and item pair matches. Every visibility change is paired
 * with a VdsAgent.onSetViewVisibility call carrying the same view and value, and the last row gets
 * a different background from the rest.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RebateWelfareAwardListBinding
import layoutbinding.RebateWelfareDetailAwardTitleBinding
import com.dalsalor.common.utils.adapter.CommonDiffCallback
import com.dalsalor.common_component.extension.formatDecimal
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.RebateAwardViewHolder
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.RebateDetailTitleViewHolder
import com.dalsalor.data_component.data.welfare.ChoiceAwardBean
import com.dalsalor.data_component.data.welfare.ChoseRebateAwardBean
import com.dalsalor.data_component.data.welfare.RebateWelfareDetailStatusBean
import com.growingio.android.sdk.autoburry.VdsAgent
import androidx.viewbinding.ViewBindings

/**
 * 返利福利详情已兑换奖品列表适配器
 */
class RebateWelfareDetailAwardListAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(
        CommonDiffCallback<Any>(
            { oldItem, newItem ->
                when {
                    // Award choices match by awardId alone, unlike the apply list, which also
                    // compares parentId.
                    oldItem is ChoiceAwardBean && newItem is ChoiceAwardBean -> {
                        oldItem.awardId == newItem.awardId
                    }

                    // Chosen awards match by awardName, so two chosen awards with the same name
                    // count as one entry. Status title items reach the else branch and never
                    // match.
                    oldItem is ChoseRebateAwardBean && newItem is ChoseRebateAwardBean -> {
                        oldItem.awardName == newItem.awardName
                    }

                    else -> false
                }
            }
        )
    ) {
    // View types: -142991524 for the title, 1526474574 for a chosen award, -1861235988 for an award choice
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is RebateWelfareDetailStatusBean -> -142991524
            item is ChoseRebateAwardBean -> 1526474574
            item is ChoiceAwardBean -> -1861235988
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item returns early and leaves the row untouched.
        val item = getItem(position) ?: return

        when {
            holder is RebateDetailTitleViewHolder && item is RebateWelfareDetailStatusBean -> {
                val binding = holder.binding
                // Status 7 shows the required-points label and hides the count column and its
                // divider. Any other status shows both, with the plain points label. Both branches
                // set every field, because recycled holders keep earlier values.
                if (item.status == 7) {
                    binding.tvAwardName.text = "奖品名称"
                    binding.tvAwardPoint.text = "所需返利点数量"
                    binding.tvAwardCount.visibility = View.GONE
                    // Each visibility change is also reported to VdsAgent with the same view and
                    // value. Keep the two calls together when editing.
                    VdsAgent.onSetViewVisibility(binding.tvAwardCount, View.GONE)
                    binding.line.visibility = View.GONE
                    VdsAgent.onSetViewVisibility(binding.line, View.GONE)
                } else {
                    binding.tvAwardName.text = "奖品名称"
                    binding.tvAwardPoint.text = "返利点数量"
                    binding.tvAwardCount.visibility = View.VISIBLE
                    VdsAgent.onSetViewVisibility(binding.tvAwardCount, View.VISIBLE)
                    binding.line.visibility = View.VISIBLE
                    VdsAgent.onSetViewVisibility(binding.line, View.VISIBLE)
                }
            }

            holder is RebateAwardViewHolder && item is ChoseRebateAwardBean -> {
                // Only the final position gets the rounded-bottom drawable; every other row gets
                // plain white. With 5 items, only position 4 is rounded.
                val isLast = position == itemCount - 1
                holder.binding.run {
                    tvAwardName.text = item.awardName
                    tvAwardPoint.text = item.rebatePoint.formatDecimal(2)
                    tvAwardCount.text = item.numbers.toString()
                    // The count column and divider are forced visible, because this holder may
                    // last have shown a ChoiceAwardBean, which hides them.
                    tvAwardCount.visibility = View.VISIBLE
                    VdsAgent.onSetViewVisibility(tvAwardCount, View.VISIBLE)
                    lineView.visibility = View.VISIBLE
                    VdsAgent.onSetViewVisibility(lineView, View.VISIBLE)
                    if (isLast) {
                        layout.setBackgroundResource(R.drawable.shape_white_bottom_r8)
                    } else {
                        layout.setBackgroundColor(Color.WHITE)
                    }
                }
            }

            holder is RebateAwardViewHolder && item is ChoiceAwardBean -> {
                val isLast = position == itemCount - 1
                holder.binding.run {
                    tvAwardName.text = item.awardName
                    tvAwardPoint.text = item.rebatePoint.formatDecimal(2)
                    // Choices have no count, so the count column and divider are hidden.
                    tvAwardCount.visibility = View.GONE
                    VdsAgent.onSetViewVisibility(tvAwardCount, View.GONE)
                    lineView.visibility = View.GONE
                    VdsAgent.onSetViewVisibility(lineView, View.GONE)
                    if (isLast) {
                        layout.setBackgroundResource(R.drawable.shape_white_bottom_r8)
                    } else {
                        layout.setBackgroundColor(Color.WHITE)
                    }
                }
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            -142991524 -> {
                // The title row's binding is assembled by hand. Each child is found by id and
                // cast, a missing one throws with its resource name, and the root must be a
                // LinearLayout.
                val view = inflater.inflate(
                    R.layout.item_rebate_welfare_detail_award_title,
                    parent,
                    false
                )
                // A missing child view fails with its resource name
                fun missingView(id: Int) = NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
                val line = ViewBindings.findChildViewById<View>(view, R.id.line) as View?
                    ?: throw missingView(R.id.line)
                val tvAwardCount = ViewBindings.findChildViewById<View>(view, R.id.tv_award_count) as TextView?
                    ?: throw missingView(R.id.tv_award_count)
                val tvAwardName = ViewBindings.findChildViewById<View>(view, R.id.tv_award_name) as TextView?
                    ?: throw missingView(R.id.tv_award_name)
                val tvAwardPoint = ViewBindings.findChildViewById<View>(view, R.id.tv_award_point) as TextView?
                    ?: throw missingView(R.id.tv_award_point)
                val binding = RebateWelfareDetailAwardTitleBinding(
                    view as LinearLayout,
                    line,
                    tvAwardCount,
                    tvAwardName,
                    tvAwardPoint,
                )
                return RebateDetailTitleViewHolder(binding)
            }

            // Chosen awards and choices share one layout and holder type, and onBindViewHolder
            // decides which fields are shown.
            1526474574, -1861235988 -> {
                val binding = RebateWelfareAwardListBinding.inflate(inflater, parent)
                return RebateAwardViewHolder(binding)
            }

            else -> {
                // Unknown view types also get the row holder, which binds nothing unless the item
                // is one of the two award classes.
                val binding = RebateWelfareAwardListBinding.inflate(inflater, parent)
                return RebateAwardViewHolder(binding)
            }
        }
    }
}
