/*
 * Row holder whose item view is the rootView property of a RebateWelfareAwardListBinding.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RebateWelfareAwardListBinding

class RebateAwardViewHolder(
    val binding: RebateWelfareAwardListBinding,
) : RecyclerView.ViewHolder(binding.rootView)
