/*
 * Row holder whose item view is the rootView of a RoundImageBinding.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RoundImageBinding

class WelfareDetailImageViewHolder(val binding: RoundImageBinding) :
    RecyclerView.ViewHolder(binding.rootView)
