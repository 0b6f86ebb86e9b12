package app.reader

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewTriple

// ViewHolder 用于绑定每个项的视图
class ImageViewHolder(val binding: ViewTriple) : RecyclerView.ViewHolder(binding.container)
