package discount

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemRechargeExclusiveDiscountBinding

/**
 * Binding is public so the adapter fills the four columns directly.
 */
class ExclusiveDiscountViewHolder(val binding: ItemRechargeExclusiveDiscountBinding) : RecyclerView.ViewHolder(binding.root)
