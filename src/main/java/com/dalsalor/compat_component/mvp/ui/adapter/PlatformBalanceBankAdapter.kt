/*
 * Shows platform balance banks as a plain list of names. A tap on a name passes that
 * PlatformBalanceBankResult to onBankClick.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBankResult
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.PlatformBalanceBankViewHolder

class PlatformBalanceBankAdapter(private val banks: List<PlatformBalanceBankResult>, private val onBankClick: (PlatformBalanceBankResult) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return banks.size
    }

    /**
     * The listener is set on tvBankName, not the whole row, so only taps on the name text fire
     * onBankClick.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bank = banks[position]
        (holder as PlatformBalanceBankViewHolder).apply {
            tvBankName.text = bank.name

            tvBankName.setOnClickListener {
                onBankClick(bank)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The cast in onBindViewHolder relies on this being the only holder type created.
        return PlatformBalanceBankViewHolder(
            inflater.inflate(R.layout.item_platform_balance_bank, parent, false),
            onBankClick
        )
    }

}
