package com.dalsalor.common_component.network.request

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.dalsalor.common_component.network.repository.BaseRepository
import com.dalsalor.common_component.utils.paging.PagingRequestSource
import com.dalsalor.data_component.model.BaseDataModel
import com.dalsalor.data_component.model.PageData
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody

class PagingRequester {
    /**
     * Read when doGet or doPost is called, so set it before then; changing it later does not
     * affect a flow already returned.
     */
    var pageSize = 20
    private val params: HashMap<String, Any> = hashMapOf()

    /**
     * @param key for netWork request:with value of [key],@param value: for netWork request:value of [key]
     */
    fun putParam(value: Any, key: String) = apply {
        params[key] = value
    }

    /**
     *
     * @param doWhenSuccess default if null is pageData,you can do with pageData before pageData in transmitted upwards
     * @param method netWork request for paging,the network api for getting
     */
    fun <T : Any> doGet(
        doWhenSuccess: ((PageData<T>) -> PageData<T>?)? = null,
        method: suspend (params: Map<String, Any>) -> BaseDataModel<PageData<T>>
    ): Flow<PagingData<T>> {
        // initialLoadSize equals pageSize so the first load is the same size as later pages, not
        // the Paging default of three pages.
        return Pager(PagingConfig(pageSize = pageSize, initialLoadSize = pageSize)) {
            // Pager calls this factory for each new paging source, e.g. after a refresh, and every
            // source gets the same params map.
            PagingRequestSource(params, doWhenSuccess) {
                try {
                    val params = BaseRepository.api
                    params.putAll(this.params)
                    method.invoke(params)
                } catch (throwable: Throwable) {
                    // Failures become a failed BaseDataModel instead of an exception thrown into
                    // the paging source.
                    BaseDataModel.onFail(throwable = throwable)
                }
            }
        }.flow
    }

    fun <T : Any> doPost(api: suspend (body: RequestBody) -> BaseDataModel<PageData<T>>): Flow<PagingData<T>> {
        return Pager(PagingConfig(pageSize = pageSize, initialLoadSize = pageSize)) {
            PagingRequestSource(params) {
                try {
                    val body = BaseRepository.mapToRequestBody(params, false)
                    api.invoke(body)
                } catch (throwable: Throwable) {
                    BaseDataModel.onFail(throwable = throwable)
                }
            }
        }.flow
    }

}
