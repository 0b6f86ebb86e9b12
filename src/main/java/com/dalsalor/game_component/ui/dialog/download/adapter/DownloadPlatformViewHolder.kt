/*
 * Holds a download platform row's binding, plus a second binding over the same root for the plain
 * discount views.
 */
package com.dalsalor.game_component.ui.dialog.download.adapter

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemGameDownloadPlatformBinding
import viewbinding.NormalDiscountBinding

class DownloadPlatformViewHolder(val binding: ItemGameDownloadPlatformBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Bound once per holder from the row root, so the discount views are found inside the inflated
     * item layout.
     */
    val normalDiscountBinding: NormalDiscountBinding = NormalDiscountBinding.bind(binding.root)
}
