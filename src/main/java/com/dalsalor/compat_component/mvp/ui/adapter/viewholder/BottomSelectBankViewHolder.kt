/*
 * Holds the views of one row in a bank choice list, plus the callback that takes the chosen
 * BankTypeResult. Each view is looked up under itemView on first read and then cached for as long
 * as the holder is reused.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.BankTypeResult

class BottomSelectBankViewHolder(
    view: View, val onItemClick: (BankTypeResult) -> Unit
): RecyclerView.ViewHolder(view) {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * The lookup runs only on first read, so a layout without item_layout fails at that read, not
     * when the holder is built.
     */
    val itemLayout: LinearLayout by lazy {
        itemView.findViewById(R.id.item_layout)
    }

    val ivBankLogo: ImageView by lazy {
        itemView.findViewById(R.id.iv_bank_logo)
    }

    val tvBankName: TextView by lazy {
        itemView.findViewById(R.id.tv_bank_name)
    }
}
