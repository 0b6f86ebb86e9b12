package viewholder

import androidx.recyclerview.widget.RecyclerView
import itembinding.ThreeViewBinding

/** The rebate-point block: first view the point list, second the ratio, third the threshold. */
class RebateViewHolder(val binding: ThreeViewBinding) : RecyclerView.ViewHolder(binding.root)
