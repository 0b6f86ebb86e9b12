/*
 * Binds one bank name in the platform balance list and passes the tapped PlatformBalanceBankResult
 * to the supplied lambda.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.dalsalor.buff.R
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBankResult

class PlatformBalanceBankViewHolder(
        view: View,
        private val onItemClick: (PlatformBalanceBankResult) -> Unit
):
        RecyclerView.ViewHolder(view) {
    private val tvBankName by lazy { view.findViewById<TextView>(R.id.id_bank_name_tv) }

    fun bind(data: PlatformBalanceBankResult) {
        tvBankName.text = data.name
        // Only the name TextView is clickable, so taps on other parts of the item view do nothing.
        tvBankName.setOnClickListener {
            onItemClick.invoke(data)
        }
    }
}
