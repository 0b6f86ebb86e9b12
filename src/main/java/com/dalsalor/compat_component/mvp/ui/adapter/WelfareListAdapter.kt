/*
 * Shows a game's welfare list as a flat mix of section titles (WelfareListTypeResult) and welfare
 * entries (GameWelfareResult.DataListBean). getItemViewType maps each item's class to a view type,
 * onCreateViewHolder picks a layout from that type, and onBindViewHolder fills a holder only when
 * both the holder type and the item type match. Entry rows show the activity name, the content on
 * one line, auto-send and joined markers, and a join button whose label, enabled state and colours
 * all depend on canJoin. The gameId is passed to every content holder.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.BuffApplication
import com.dalsalor.compat_component.mvp.model.entity.GameWelfareResult
import com.dalsalor.compat_component.mvp.model.entity.WelfareListTypeResult
import com.dalsalor.compat_component.mvp.ui.activity.MultiClickListener
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.WelfareListContentViewHolder
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.WelfareListTitleViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import androidx.core.content.ContextCompat
import com.dalsalor.common_component.extension.getColorResource

class WelfareListAdapter(val gameId: Int, dataList: ArrayList<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: List<Any> = dataList

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // getOrNull returns null both for an out-of-range position and for a null element, so
        // either case falls back to the default type instead of throwing.
        if (items.getOrNull(position) == null) return super.getItemViewType(position)
        val item = items[position]
        // Entries map to 2 and titles to 1. Any other class falls back to the base adapter's
        // default, which is 0.
        return when (item) {
            is GameWelfareResult.DataListBean -> {
                2
            }
            is WelfareListTypeResult -> {
                1
            }
            else -> super.getItemViewType(position)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // A holder and item that do not match one of these two pairs are left unbound. An unknown
        // item type therefore gets a title holder with no text set.
        if (viewHolder is WelfareListTitleViewHolder && item is WelfareListTypeResult) {
            viewHolder.titleTv.text = item.activityName
        } else if (viewHolder is WelfareListContentViewHolder && item is GameWelfareResult.DataListBean) {

            viewHolder.titleTv.text = item.activityName
            // Newlines become spaces, so "a\nb" shows as "a b".
            viewHolder.contentTv.text = item.welfareContent.replace("\n", " ")
            val fastVisibility = if (item.autoSend == 1) View.VISIBLE else View.GONE
            viewHolder.fastTv.visibility = fastVisibility
            VdsAgent.onSetViewVisibility(viewHolder.fastTv, fastVisibility)
            val joinedVisibility = if (item.join == 1) View.VISIBLE else View.GONE
            viewHolder.joinedTv.visibility = joinedVisibility
            VdsAgent.onSetViewVisibility(viewHolder.joinedTv, joinedVisibility)
            // Only canJoin 0 disables the button; 2 and every other value leave it clickable.
            viewHolder.joinTv.isEnabled = item.canJoin != 0

            with(viewHolder.joinTv) {
                text = when (item.canJoin) {
                    0 -> "自动发放"
                    2 -> "联系客服"
                    else -> "申请"
                }
            }

            // Each branch sets both text colour and background, so a recycled button never keeps
            // the previous entry's style. 0 gets grey, 2 gets an orange border and every other
            // value gets a yellow fill.
            if (item.canJoin == 0) {
                viewHolder.joinTv.setTextColor(R.color.color_8b90a4.getColorResource())
                viewHolder.joinTv.setBackground(
                    ContextCompat.getDrawable(BuffApplication.instance, R.drawable.shape_round_21_f6f7fb)
                )
            } else if (item.canJoin == 2) {
                viewHolder.joinTv.setTextColor(R.color.color_e79d15.getColorResource())
                viewHolder.joinTv.setBackground(
                    ContextCompat.getDrawable(BuffApplication.instance, R.drawable.shape_round_21_white_border_e79d15)
                )
            } else {
                viewHolder.joinTv.setTextColor(R.color.color_030200.getColorResource())
                viewHolder.joinTv.setBackground(
                    ContextCompat.getDrawable(BuffApplication.instance, R.drawable.shape_round_21_fdf15d)
                )
            }

            // The whole row gets a fresh listener on each bind, carrying the current entry.
            viewHolder.itemView.setOnClickListener(MultiClickListener(viewHolder, 6, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        // Only type 2 gets the content layout. Type 1, and the default type used for unknown
        // items, get the title layout.
        return if (viewType == 2) {
            val view = inflater.inflate(R.layout.item_welfare_list_content, parent, false)
            WelfareListContentViewHolder(gameId, view)
        } else {
            val view = inflater.inflate(R.layout.item_welfare_list_title, parent, false)
            WelfareListTitleViewHolder(view)
        }

    }

}
