/*
 * Adds a paging load-state footer that binds each state to a LoadStateViewHolder. The holder's
 * retry action calls retry() on the wrapped paging adapter.
 */
package com.dalsalor.common_component.widgets.load_more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import com.dalsalor.common_component.utils.paging.BasePagingAdapter
import app.databinding.LoadingBinding

class PagingLoadingFooterAdapter(adapter: BasePagingAdapter<*, *>) :
    LoadStateAdapter<LoadStateViewHolder>() {

    /**
     * Stored with the PagingDataAdapter type, which gives access to retry() and itemCount.
     */
    private val adapter: PagingDataAdapter<*, *> = adapter

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.updateLoadState(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val binding =
            LoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadStateViewHolder(binding) {
           adapter.retry()
        }
    }

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // The footer always shows while loading, but shows errors and the end of the list only
        // when items exist. An empty list that fails or ends therefore shows no footer.
        return  loadState is LoadState.Loading
                || (loadState is LoadState.Error && adapter.itemCount > 0)
                || (loadState is LoadState.NotLoading && adapter.itemCount > 0 && loadState.endOfPaginationReached)
    }
}
