/*
 * Shows a list of bank types, each with an icon loaded by Glide and a bank name. A tap on a row
 * hands that BankTypeResult to onBankTypeClick. The same callback is also passed to each view
 * holder when it is created.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.BankTypeResult
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.BottomSelectBankViewHolder
import com.bumptech.glide.Glide

class BottomSelectBankAdapter(private val bankTypes: List<BankTypeResult>, private val onBankTypeClick: (BankTypeResult) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return bankTypes.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns BottomSelectBankViewHolder. The
     * click listener is set again on every bind, replacing the one from the row's previous
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bankType = bankTypes[position]
        (holder as BottomSelectBankViewHolder).apply {
            // Glide is bound to the item view's context, so the load is tied to the lifecycle of
            // the screen that hosts the view.
            Glide.with(itemView.context).load(bankType.icon).into(ivBankLogo)

            tvBankName.text = bankType.bankName
            itemLayout.setOnClickListener {
                onBankTypeClick(bankType)
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BottomSelectBankViewHolder(
            inflater.inflate(R.layout.item_bottom_select_bank, parent, false),
            onBankTypeClick
        )
    }

}
