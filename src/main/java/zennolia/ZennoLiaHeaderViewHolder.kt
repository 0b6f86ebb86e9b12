package zennolia

import androidx.recyclerview.widget.RecyclerView
import bindings.VipTableHeaderBinding

/**
 * The header layout is static, so the binding isn't kept.
 */
class ZennoLiaHeaderViewHolder(binding: VipTableHeaderBinding) : RecyclerView.ViewHolder(binding.root)
