/*
 * Holds a progress title binding and the retry lambda that the kind 0 click handler invokes.
 */
package com.dalsalor.common_component.widgets.load_more

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BgProgressTitleBinding

class RetryViewHolder(val binding: BgProgressTitleBinding, val onRetry: () -> Unit) :
    RecyclerView.ViewHolder(binding.root)
