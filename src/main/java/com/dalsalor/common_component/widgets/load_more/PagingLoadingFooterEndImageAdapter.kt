/*
 * Adds a paging load-state footer made of a progress bar, a background image and a title. It uses
 * the same display rule as the plain loading footer, and its holder's retry action calls retry()
 * on the wrapped adapter.
 */
package com.dalsalor.common_component.widgets.load_more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import com.dalsalor.common_component.R
import com.dalsalor.common_component.extension.getStringResource
import com.dalsalor.common_component.utils.paging.BasePagingAdapter
import app.databinding.BgProgressTitleBinding

class PagingLoadingFooterEndImageAdapter(adapter: BasePagingAdapter<*, *>) :
    LoadStateAdapter<RetryViewHolder>() {

    private val adapter: PagingDataAdapter<*, *> = adapter

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // Loading always shows the footer, while Error and NotLoading at the end of pagination
        // show it only when the list has items.
        return loadState is LoadState.Loading
                || (loadState is LoadState.Error && adapter.itemCount > 0)
                || (loadState is LoadState.NotLoading && adapter.itemCount > 0 && loadState.endOfPaginationReached)
    }

    override fun onBindViewHolder(holder: RetryViewHolder, loadState: LoadState) {
        val viewHolder = holder
        // While loading, the progress bar and the title are visible. On error only the title is
        // visible. When not loading, only the background image is visible.
        viewHolder.binding.progressBar.isVisible = loadState is LoadState.Loading
        viewHolder.binding.bgImage.isVisible = loadState is LoadState.NotLoading
        viewHolder.binding.titleView.isVisible = !(loadState is LoadState.NotLoading)
        if (loadState is LoadState.Loading) {
            // The title is still set for NotLoading even though it is hidden in that state.
            viewHolder.binding.titleView.text = getStringResource(R.string.loading)
        } else if (loadState is LoadState.Error) {
            viewHolder.binding.titleView.text = "加载失败，点击重试"
        } else if(loadState is LoadState.NotLoading){
            viewHolder.binding.titleView.text = getStringResource(R.string.not_more)
        }
        // A new listener is attached on every bind so that it carries the state that was just
        // bound.
        viewHolder.binding.root.setOnClickListener(LoadMoreClickListener(loadState, 0, viewHolder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RetryViewHolder {
        val binding =
            BgProgressTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RetryViewHolder(binding) {
            adapter.retry()
        }
    }
}
