/*
 * Shows a list of welfare type tabs, each with its activity name and a highlight that follows the
 * item's selected flag. Taps go through a ClickHandler built from the holder and the type. The
 * onItemClick callback is only handed to each holder when it is created.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.WelfareListTypeResult
import com.dalsalor.compat_component.mvp.ui.activity.ClickHandler
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.WelfareListTypeViewHolder
import com.dalsalor.common_component.extension.getColorResource

class WelfareTypeAdapter(dataList: ArrayList<WelfareListTypeResult>, val onItemClick: (WelfareListTypeResult) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val welfareTypes: List<WelfareListTypeResult> = dataList

    override fun getItemCount(): Int {
        return welfareTypes.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates WelfareListTypeViewHolder
        // instances.
        viewHolder as WelfareListTypeViewHolder

        val type = welfareTypes[position]

        viewHolder.typeTv.text = type.activityName

        // isSelected switches the view into its selected state, which state-dependent drawables in
        // its layout can use.
        viewHolder.typeTv.isSelected = type.selected

        // Both branches set a colour so that a recycled tab never keeps the orange of a previously
        // selected one.
        if (type.selected) {
            viewHolder.typeTv.setTextColor(R.color.color_e79d15.getColorResource())
        } else {
            viewHolder.typeTv.setTextColor(R.color.color_4f5257.getColorResource())
        }

        // The listener is replaced on each bind, so it always carries the type currently shown.
        viewHolder.typeTv.setOnClickListener(ClickHandler(viewHolder, 6, type))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val parentL = LayoutInflater.from(parent.context)
        val view = parentL.inflate(R.layout.item_welfare_type, parent, false)
        // The callback goes to the holder; the adapter never calls it itself.
        return WelfareListTypeViewHolder(view, onItemClick)
    }

}
