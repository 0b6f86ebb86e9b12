/*
 * Row holder whose item view is the rootView property of a RebateDetailTitleBinding.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import viewbinding.RebateDetailTitleBinding

class RebateDetailTitleViewHolder(val binding: RebateDetailTitleBinding) :
    RecyclerView.ViewHolder(binding.rootView)
