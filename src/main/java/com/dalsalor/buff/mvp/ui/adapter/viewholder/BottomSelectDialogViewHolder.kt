/*
 * Binds one text option of a bottom selection list. When the option is tapped, the holder reports
 * the item and its adapter position to the supplied lambda.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.dalsalor.buff.R
import com.dalsalor.buff.mvp.model.entity.BottomSelectItem

class BottomSelectDialogViewHolder(view: View, private val onItemClick: (BottomSelectItem, Int) -> Unit) : RecyclerView.ViewHolder(view) {

    private val tvDisplay by lazy { view.findViewById<TextView>(R.id.id_display_tv) }

    fun bind(data: BottomSelectItem) {
        tvDisplay.text = data.display
        tvDisplay.setOnClickListener {
            // adapterPosition is read when the click happens rather than at bind time, so it
            // follows later moves. It is RecyclerView.NO_POSITION if the holder is no longer
            // bound.
            onItemClick.invoke(data, adapterPosition)
        }
    }
}
