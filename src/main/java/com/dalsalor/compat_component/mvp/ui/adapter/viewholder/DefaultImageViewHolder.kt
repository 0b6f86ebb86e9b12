/*
 * Holds a QrcodeBinding for a RecyclerView row whose item view is the binding's root.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.QrcodeBinding

class DefaultImageViewHolder(
    val binding: QrcodeBinding
) : RecyclerView.ViewHolder(binding.root)
