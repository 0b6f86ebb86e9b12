package viewholder

import androidx.recyclerview.widget.RecyclerView
import imagebinding.ImageItemBinding

/** One award picture page. */
class ImageAdapter(val binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root)
