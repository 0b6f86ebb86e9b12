package viewholder

import androidx.recyclerview.widget.RecyclerView
import awardbinding.AwardListItemBinding

/** One reward tier of the welfare detail's reward list. */
class AwardListViewHolder(val binding: AwardListItemBinding) : RecyclerView.ViewHolder(binding.root)
