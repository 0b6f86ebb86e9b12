/*
 * A recycler row holding a bank name text view and a callback that takes the
 * PlatformBalanceBankResult tied to the row.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBankResult

class PlatformBalanceBankViewHolder(
    view: View, val onItemClick: (PlatformBalanceBankResult) -> Unit
): RecyclerView.ViewHolder(view) {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * The view is looked up under itemView once, on first read, and the same view is reused after
     * the holder is rebound.
     */
    val tvBankName: TextView by lazy {
        itemView.findViewById(R.id.tv_bank_name)
    }

}
