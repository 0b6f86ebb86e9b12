/*
 * Holds an ImageItemBinding for a RecyclerView row whose item view is the binding's root.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageItemBinding

class AddImageViewHolder(
    val binding: ImageItemBinding
) : RecyclerView.ViewHolder(binding.root)
