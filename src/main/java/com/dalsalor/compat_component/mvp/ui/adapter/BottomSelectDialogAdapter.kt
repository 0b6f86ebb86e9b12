/*
 * Binds a list of bottom-select options into a RecyclerView, one row per item showing the item's
 * display text. The item-select callback is handed to each view holder when it is created. Each
 * bind then attaches a ViewClickDispatcher to the text view, carrying that holder and the bound
 * item.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.listener.ViewClickDispatcher
import com.dalsalor.compat_component.R
import com.dalsalor.buff.mvp.model.entity.BottomSelectItem
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.BottomSelectDialogViewHolder

/**
 * Row count always equals the size of items, and each position indexes it directly.
 */
class BottomSelectDialogAdapter(val items: List<BottomSelectItem>, val itemSelectListener: (BottomSelectItem, Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bottom_select_dialog, parent, false)
        return BottomSelectDialogViewHolder(view, itemSelectListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BottomSelectDialogViewHolder
        val item = items[position]
        viewHolder.tvDisplay.text = item.getDisplay()
        // A new dispatcher is set on every bind, so a recycled holder clicks with its current item
        // rather than the one it showed before.
        viewHolder.tvDisplay.setOnClickListener(ViewClickDispatcher(viewHolder, 4, item))
    }
}
