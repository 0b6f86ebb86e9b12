package viewholder

import androidx.recyclerview.widget.RecyclerView
import awardbinding.AwardItemBinding

/** The welfare detail's reward block (threshold, reward list, content). */
class AwardViewHolder(val binding: AwardItemBinding) : RecyclerView.ViewHolder(binding.root)
