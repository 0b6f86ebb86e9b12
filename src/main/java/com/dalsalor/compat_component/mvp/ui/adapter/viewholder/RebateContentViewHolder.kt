/*
 * Row holder whose item view is the rootView of a RebateAwardTitleBinding.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RebateAwardTitleBinding

class RebateContentViewHolder(val binding: RebateAwardTitleBinding) : RecyclerView.ViewHolder(binding.rootView)
