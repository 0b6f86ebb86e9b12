package viewholder

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemRebateWelfareDetailListBinding

/** One rebate-point reward row. */
class RebateAwardViewHolder(val binding: ItemRebateWelfareDetailListBinding) : RecyclerView.ViewHolder(binding.root)
