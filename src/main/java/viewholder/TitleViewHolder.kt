package viewholder

import androidx.recyclerview.widget.RecyclerView
import titlebinding.TitleItemBinding

/** A section title row of the welfare detail. */
class TitleViewHolder(val binding: TitleItemBinding) : RecyclerView.ViewHolder(binding.root)
