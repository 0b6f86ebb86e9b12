/*
 * Shows the paging footer: a progress bar while loading, one message for each LoadState, and a
 * click handler only while the state is an error.
 */
package com.dalsalor.common_component.widgets.load_more

import android.view.View
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.R
import com.dalsalor.common_component.dialog.ClickDispatcher
import com.dalsalor.common_component.extension.getStringResource
import com.growingio.android.sdk.autoburry.VdsAgent
import app.databinding.LoadingBinding

open class LoadStateViewHolder(
    val binding: LoadingBinding,
    val onRetry: () -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    /**
     * The visibility change is also reported to VdsAgent. The click listener is replaced on every
     * call, so a footer that moves from Error back to Loading stops reacting to taps.
     */
    open fun updateLoadState(loadState: LoadState) {
        val visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        binding.loadingBar.visibility = visibility
        VdsAgent.onSetViewVisibility(binding.loadingBar, visibility)
        binding.messageView.text =
            when (loadState) {
                is LoadState.Loading -> getStringResource(R.string.loading)
                is LoadState.Error -> "加载失败，点击重试"
                is LoadState.NotLoading -> getStringResource(R.string.not_more)
            }

        if (loadState is LoadState.Error)
            binding.root.setOnClickListener(ClickDispatcher(6, this))
        else
            binding.root.setOnClickListener(null)
    }
}
