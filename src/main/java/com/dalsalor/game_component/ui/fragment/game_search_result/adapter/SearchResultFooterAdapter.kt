/*
 * Shows a load-state footer under the search results. Whether it appears depends on the load state
 * and on the results adapter's item count. Each state is bound into a LoadStateViewHolder, whose
 * retry action calls back into that adapter.
 */
package com.dalsalor.game_component.ui.fragment.game_search_result.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import com.dalsalor.common_component.widgets.load_more.LoadStateViewHolder
import app.databinding.LoadingBinding as ItemPagingFooterBinding

class SearchResultFooterAdapter(
    searchResultAdapter: SearchResultAdapter
) : LoadStateAdapter<LoadStateViewHolder>() {

    /**
     * Typed as PagingDataAdapter so that itemCount and retry on the results adapter can be
     * reached.
     */
    val adapter: PagingDataAdapter<*, *> = searchResultAdapter

    /**
     * Two states always show the footer, a third shows it only when the list already has items,
     * and all others hide it.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // For example, NotLoading with 0 result rows hides the footer, while NotLoading with 5
        // rows shows it.
        return when (loadState) {
            is LoadState.Loading, is LoadState.Error -> true
            is LoadState.NotLoading -> adapter.itemCount > 0
            else -> false
        }
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.updateLoadState(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPagingFooterBinding.inflate(inflater, parent, false)
        // Retry goes to the results adapter, which re-attempts its failed page load.
        return LoadStateViewHolder(binding) {
            adapter.retry()
        }
    }
}
