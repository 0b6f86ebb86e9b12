/*
 * Shows the loading view, then asks the adapter to retry its failed load.
 */
package com.dalsalor.common_component.utils.paging

/**
 * 显示加载中并重新加载分页数据
 */
internal class PagingStateMangerInitViewListener(private val stateManager: PagingStateManager) : () -> Unit {

    override fun invoke() {
        stateManager.loadingView?.showLoading()
        stateManager.adapter.retry()
    }
}
