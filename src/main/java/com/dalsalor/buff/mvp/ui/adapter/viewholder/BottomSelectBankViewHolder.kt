/*
 * Binds one bank choice row in a RecyclerView. Glide loads the bank icon and the name is shown.
 * Tapping the row layout passes the whole BankTypeResult to the lambda supplied by the caller.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dalsalor.buff.R
import com.dalsalor.buff.mvp.model.entity.BankTypeResult
import com.bumptech.glide.Glide

class BottomSelectBankViewHolder(view: View, private val onItemClick: (BankTypeResult) -> Unit) : RecyclerView.ViewHolder(view) {

    /**
     * Views are looked up on first access and then cached, so each findViewById runs once per
     * holder rather than on every bind.
     */
    private val itemLayout by lazy { view.findViewById<LinearLayout>(R.id.id_bottom_select_bank_item_ll) }
    private val ivBankLogo by lazy { view.findViewById<ImageView>(R.id.id_bank_logo_iv) }
    private val tvBankName by lazy { view.findViewById<TextView>(R.id.id_bank_name_tv) }

    fun bind(data: BankTypeResult) {
        Glide.with(itemView.context).load(data.icon).into(ivBankLogo)
        tvBankName.text = data.bankName
        // The listener is replaced on every bind, so a recycled holder reports only the item it is
        // currently showing.
        itemLayout.setOnClickListener {
            onItemClick.invoke(data)
        }
    }
}
