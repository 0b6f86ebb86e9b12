/*
 * RecyclerView holder that keeps an AvatarItemBinding, with its root as the row view.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import app.databinding2.AvatarItemBinding

class BindingViewHolder(val binding: AvatarItemBinding) : RecyclerView.ViewHolder(binding.root)
