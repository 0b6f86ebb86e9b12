/*
 * Shows one welfare activity type as a row whose name is styled by its selected flag; a tap hands
 * the bound item to the owner's callback.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.dalsalor.buff.R
import com.dalsalor.buff.mvp.model.entity.WelfareListTypeResult

class WelfareListTypeViewHolder(view: View, private val onSelectType: (data: WelfareListTypeResult) -> Unit) :
    RecyclerView.ViewHolder(view) {

    /**
     * Looked up once, on the first bind, then reused for every later rebind of this holder.
     */
    private val nameTvLazy = lazy { view.findViewById<TextView>(R.id.tv_name) }

    private val nameTv: TextView
        get() = nameTvLazy.value


    fun bind(data: WelfareListTypeResult) {
        nameTv.text = data.activityName
        nameTv.isSelected = data.selected

        // Each bind replaces the listener, so a recycled row reports its latest item.
        nameTv.setOnClickListener { onSelectType.invoke(data) }

    }

}
