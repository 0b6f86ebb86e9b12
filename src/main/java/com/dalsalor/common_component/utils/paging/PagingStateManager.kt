/*
 * Ties a paging list's adapter, optional pull-to-refresh layout and optional loading view together
 * when it is constructed. The init block sets whether pull-to-refresh is enabled, installs the
 * refresh listener and the loading view's retry action, and registers an observer that scrolls the
 * list to the top when items are inserted at position 0.
 */
package com.dalsalor.common_component.utils.paging

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalsalor.common.utils.picture_selector.CallbackDispatcher
import com.dalsalor.common_component.widgets.LoadingView

/**
 * 列表加载状态管理类
 * 负责管理分页列表的加载、空状态、下拉刷新等交互
 */
class PagingStateManager(
    adapter: BasePagingAdapter<*, *>,
    val recyclerView: RecyclerView,
    internal val refreshLayout: SwipeRefreshLayout?,
    internal val loadingView: LoadingView?,
    internal val onRetry: (() -> Unit)?,
    internal val canLoadMore: (() -> Boolean)?,
    internal val onLoadError: ((PagingLoadError) -> Boolean)?,
    val refreshEnabled: Boolean,
) {
    /** 是否正在加载 **/
    var isLoading = false
    /** 是否正在刷新 **/
    internal var isRefreshing = false
    /**
     * Keeps the BasePagingAdapter passed to the constructor, exposed under its PagingDataAdapter
     * type.
     */
    val adapter: PagingDataAdapter<*, *> = adapter
    /** 无需处理LoadingView状态 **/
    internal var hasNoLoadingView = false

    init {
        // Runs first, so the refresh layout's enabled state is set before its listener is
        // attached.
        updateLoadingState()
        refreshLayout?.setOnRefreshListener(CallbackDispatcher(1, this))
        // A retry from the loading view reloads the list through the adapter's refresh.
        loadingView?.retryAction = { this.adapter.refresh() }
        adapter.registerAdapterDataObserver(ScrollToTopObserver(this))
    }

    /**
     * 更新当前加载状态
     */
    internal fun updateLoadingState() {
        // Recomputed on every call from whether a loading view was supplied. When a loading view
        // is present, pull-to-refresh stays disabled.
        hasNoLoadingView = loadingView == null

        // 有加载进度控件时禁用下拉刷新功能
        refreshLayout?.isEnabled = loadingView == null
    }

}
