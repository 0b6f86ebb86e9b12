package viewholder

import androidx.recyclerview.widget.RecyclerView
import contentbinding.ContentItemBinding

/** A section text row of the welfare detail. */
class ContentViewHolder(val binding: ContentItemBinding) : RecyclerView.ViewHolder(binding.root)
