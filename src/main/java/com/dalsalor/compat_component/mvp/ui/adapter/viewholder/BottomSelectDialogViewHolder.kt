/*
 * Caches the one text view of a bottom selection row and keeps a callback that takes the picked
 * BottomSelectItem together with an Int supplied by the binding code.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.R
import com.dalsalor.buff.mvp.model.entity.BottomSelectItem

class BottomSelectDialogViewHolder(
    view: View, val onItemClick: (BottomSelectItem, Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    val tvDisplay: TextView by lazy {
        itemView.findViewById(R.id.tv_display)
    }

}
