/*
 * Wraps a PayTypeItemBinding and a callback that takes a PlatformBalancePayTypeBean. The holder
 * stores the callback but does not attach it to any view.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.PayTypeItemBinding
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalancePayTypeBean

class PayTypeViewHolder(val binding: PayTypeItemBinding, val onItemClick: (PlatformBalancePayTypeBean) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

}
