/*
 * Extensions that give a BasePagingAdapter a load-more footer and tie its paging load states to
 * the screen. bindStateToView creates a PagingStateManager holding the views, callbacks and flags.
 * It then registers one load state listener that reads and updates those flags on every change.
 * The listener drives the refresh spinner, the loading view's empty, error and login states, and
 * error toasts.
 */
package com.dalsalor.common_component.utils.paging

import androidx.paging.LoadStateAdapter
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalsalor.common_component.R
import com.dalsalor.common_component.extension.getStringResource
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.widgets.LoadingView
import com.dalsalor.common_component.widgets.load_more.PagingLoadingFooterAdapter

fun <T : Any, V : RecyclerView.ViewHolder> BasePagingAdapter<T, V>.addFooter(footer: LoadStateAdapter<*>) = withLoadStateFooter(footer)

fun <T : Any, V : RecyclerView.ViewHolder> BasePagingAdapter<T, V>.addLoadMore() = addFooter(PagingLoadingFooterAdapter(this))

fun <T : Any, V : RecyclerView.ViewHolder> BasePagingAdapter<T, V>.bindStateToView(
    recyclerView: RecyclerView,
    loadingView: LoadingView? = null,
    refreshLayout: SwipeRefreshLayout? = null,
    refreshEnabled: Boolean = true,
    onRetry: (() -> Unit)? = null,
    onLoadError: ((PagingLoadError) -> Boolean)? = null,
    canLoadMore: (() -> Boolean)? = null,
) {
    val pagingStateManager = PagingStateManager(
        adapter = this,
        recyclerView = recyclerView,
        refreshLayout = refreshLayout,
        loadingView = loadingView,
        onRetry = onRetry,
        canLoadMore = canLoadMore,
        onLoadError = onLoadError,
        refreshEnabled = refreshEnabled
    )
    addLoadStateListener { states ->
        if (!(states.refresh is LoadState.Loading && pagingStateManager.hasNoLoadingView)) {
            pagingStateManager.refreshLayout?.isRefreshing = false
        }
        val loadError = pagingStateManager.onLoadError
        val mRecyclerView = pagingStateManager.recyclerView
        when (states.refresh) {
            is LoadState.Loading -> { //第一次加载
                pagingStateManager.isLoading = true
                pagingStateManager.hasNoLoadingView = true
            }
            is LoadState.NotLoading -> { //加载完成
                // isLoading is set only by a refresh Loading state, so completion handling runs
                // only after this listener has seen a refresh start.
                if (pagingStateManager.isLoading) {
                    pagingStateManager.isRefreshing = false
                    pagingStateManager.refreshLayout?.isEnabled = true
                    pagingStateManager.onRetry?.invoke()
                    if (itemCount == 0) {
                        // An empty result shows the empty view only when canLoadMore is absent or
                        // returns false.
                        if (pagingStateManager.canLoadMore?.invoke() != true) {
                            pagingStateManager.loadingView?.showEmpty(null)
                        }
                    } else {
                        pagingStateManager.loadingView?.hideAll()
                    }
                }
            }
            is LoadState.Error -> { // 加载错误
                val error = states.refresh as LoadState.Error
                // Errors that are not PagingLoadError are wrapped with code -1 and a generic
                // message, keeping the original throwable as cause.
                val pagingError = error.error as? PagingLoadError ?: PagingLoadError(-1, getStringResource(R.string.error_occurred), error.error)
                // When onLoadError returns true the caller has handled the error, so neither a
                // toast nor an error view follows.
                val isError = loadError?.invoke(pagingError) ?: false
                if (!isError && !pagingStateManager.isRefreshing) {
                    if (pagingStateManager.refreshEnabled) {
                        ToastUtils.showToast(mRecyclerView.context, error.error.message)
                    }
                    // The login or error view replaces the list only when it holds no items; with
                    // items present, a failed refresh at most shows the toast.
                    if (pagingError.code == 1001 && itemCount == 0) {
                        pagingStateManager.updateLoadingState()
                        pagingStateManager.loadingView?.showLogin()
                    } else if (itemCount == 0) {
                        pagingStateManager.updateLoadingState()
                        pagingStateManager.loadingView?.showError()
                    }
                }
            }
        }

        // Append errors never touch the loading view; they only toast unless onLoadError handles
        // them.
        if (states.append is LoadState.Error) {
            val error = states.append as LoadState.Error
            val pagingError = error.error as? PagingLoadError ?: PagingLoadError(-1, getStringResource(R.string.error_occurred), error.error)
            val isError = loadError?.invoke(pagingError) ?: false
            if (!isError) {
                ToastUtils.showToast(mRecyclerView.context, error.error.message)
            }
        }
    }
}
