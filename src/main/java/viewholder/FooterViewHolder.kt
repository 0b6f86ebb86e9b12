package viewholder

import androidx.recyclerview.widget.RecyclerView
import footerbinding.FooterItemBinding

/** The welfare detail's footer row. */
class FooterViewHolder(val binding: FooterItemBinding) : RecyclerView.ViewHolder(binding.root)
