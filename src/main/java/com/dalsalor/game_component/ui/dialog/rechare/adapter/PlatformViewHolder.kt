/*
 * Holds one recharge platform row's binding, the game icon that every row shares, and a
 * normal-discount binding built over the same root view.
 */
package com.dalsalor.game_component.ui.dialog.rechare.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding2.RechargePlatformItemBinding
import viewbinding.NormalDiscountBinding

/**
 * 充值平台ViewHolder
 */
class PlatformViewHolder(
    val binding: RechargePlatformItemBinding,
    val gameIcon: String
) : RecyclerView.ViewHolder(binding.root) {
    val normalDiscountBinding = NormalDiscountBinding.bind(binding.root)
}
