/*
 * Shows banks as icon-and-name rows and reports a tapped bank to the caller. ListAdapter diffs
 * each submitted list off the main thread and matches rows by bank id.
 */
package bank_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconNameBinding
import com.bumptech.glide.Glide
import com.dalsalor.common_component.R
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.utils.paging.PredicateDiffCallback
import com.dalsalor.data_component.data.BankListBean

/**
 * The bank picker's rows (item_bank_list: icon and name); a tap hands the row's bank to onSelected.
 */
class BankListAdapter(private val onSelected: (BankListBean) -> Unit) :
    ListAdapter<BankListBean, BankListAdapter.BankViewHolder>(PredicateDiffCallback<BankListBean>({ a, b -> a.id == b.id })) {

    class BankViewHolder(val binding: IconNameBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder =
        BankViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_bank_list, parent, false))

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        val bank = getItem(position)
        holder.binding.nameView.text = bank.bankName
        /**
         * With no icon URL, any Glide load on the recycled view is cancelled and its image
         * cleared, so the previous bank's icon does not remain.
         */
        if (bank.icon.isNotEmpty()) {
            holder.binding.iconView.loadImage(bank.icon)
        } else {
            Glide.with(holder.binding.iconView).clear(holder.binding.iconView)
        }
        /**
         * The listener is set again on every bind, so a recycled row reports the bank it now
         * shows.
         */
        holder.itemView.setOnClickListener { onSelected(bank) }
    }
}
