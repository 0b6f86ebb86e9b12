/*
 * Shows the withdrawal notes, one SingleTextBaseBinding line per string. The list arrives through
 * ListAdapter's submitList, which compares old and new strings using PredicateDiffCallback's
 * default checks.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.utils.paging.PredicateDiffCallback
import com.dalsalor.user_component.R
import user.binding.SingleTextBaseBinding

/** The withdrawal notes of the withdraw screen, one item_withdraw_des line each. */
class WithdrawTipAdapter : ListAdapter<String, WithdrawTipAdapter.ViewHolder>(PredicateDiffCallback<String>()) {

    class ViewHolder(val binding: SingleTextBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_withdraw_des, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Each note is shown exactly as given; nothing is trimmed or formatted.
         */
        holder.binding.textView.text = getItem(position)
    }
}
