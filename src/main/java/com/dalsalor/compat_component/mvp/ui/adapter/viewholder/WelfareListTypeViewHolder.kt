/*
 * Type-list row holder that gets its name TextView lazily through ListTypeNameTvLambda. It stores
 * a callback for selecting a WelfareListTypeResult.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.mvp.model.entity.WelfareListTypeResult

class WelfareListTypeViewHolder(view: View, val onSelectType: (WelfareListTypeResult) -> Unit) : RecyclerView.ViewHolder(view) {

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * lazy runs ListTypeNameTvLambda once on first read and caches the tv_name view it finds.
     */
    val nameTv: TextView by lazy(ListTypeNameTvLambda(view))

    /** The name the type adapter uses for {@link #nameTv}. */
    val typeTv: TextView get() = nameTv

}
