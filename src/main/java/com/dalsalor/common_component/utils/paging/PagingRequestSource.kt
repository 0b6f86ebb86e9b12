/*
 * Loads numbered pages by writing pageNo and pageSize into the shared requestParams map in place,
 * then calling fetcher and turning its reply into a page or an error result.
 */
package com.dalsalor.common_component.utils.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dalsalor.data_component.model.BaseDataModel
import com.dalsalor.data_component.model.PageData

class PagingRequestSource<T : Any>(
    private val requestParams: HashMap<String, Any>,
    private val transform: ((PageData<T>) -> PageData<T>?)? = null,
    private val fetcher: suspend () -> BaseDataModel<PageData<T>>,
) : PagingSource<Int, T>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            val page = params.key ?: 1
            requestParams["pageNo"] = page
            requestParams["pageSize"] = params.loadSize
            val response = fetcher()
            if (response.isSuccess) {
                // transform may rewrite the page; when it is absent or returns null, the raw data
                // is used.
                val data = response.data?.let { transform?.invoke(it) } ?: response.data
                val pageCount = data?.pageNo ?: 0
                val isLast = data?.isLast() ?: true
                val list = data?.result ?: emptyList()
                LoadResult.Page(
                    data = list,
                    prevKey = if (pageCount > 1) pageCount.minus(1) else null,
                    nextKey = if (!isLast) pageCount.plus(1) else null
                )
            } else LoadResult.Error(PagingLoadError(response.code, response.message))
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>) = 1 // 每次刷新都从第1页开始
}
