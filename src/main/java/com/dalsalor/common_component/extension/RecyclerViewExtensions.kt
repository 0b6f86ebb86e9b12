/*
 * Resets the paging footer's load state and builds non-reversed linear layout managers.
 */
package com.dalsalor.common_component.extension

import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.widgets.load_more.PagingLoadingFooterAdapter

/**
 * Acts only on a ConcatAdapter; its first PagingLoadingFooterAdapter is set to NotLoading with end
 * of pagination false.
 */
fun RecyclerView.resetLoadMoreState() {
    (adapter as? ConcatAdapter)?.adapters
        ?.filterIsInstance<PagingLoadingFooterAdapter>()
        ?.firstOrNull()
        ?.loadState = LoadState.NotLoading(false)
}

fun RecyclerView.createHorizontalLayoutManager() = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

fun RecyclerView.createVerticalLayoutManager() = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
