/*
 * Row holder whose item view is the root of an AbstractChargeGearBinding.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AbstractChargeGearBinding

class PrizeTitleViewHolder(
    val binding: AbstractChargeGearBinding,//xml绑定对象
) : RecyclerView.ViewHolder(binding.root)
