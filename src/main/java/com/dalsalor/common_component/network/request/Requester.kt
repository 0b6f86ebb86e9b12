/*
 * Runs a caller-supplied GET or POST call on the IO dispatcher, using parameters collected through
 * putParam, and turns any thrown error into a failed BaseDataModel. GET hands the param map to the
 * call after merging it into BaseRepository.api, while POST first turns the params into a
 * RequestBody. On an IOException either method calls itself again while retryCount allows, so one
 * counter is spent by every attempt on the same instance.
 */
package com.dalsalor.common_component.network.request

import com.dalsalor.common.utils.GsonUtils
import com.dalsalor.common_component.network.repository.BaseRepository
import com.dalsalor.data_component.model.BaseDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import java.io.IOException

class Requester {

    val params: HashMap<String, Any> = hashMapOf()

    // retries left after an IOException; no retry once it is 0 or below
    var retryCount = 0

    /**
     * Passed to whichever body builder doPost uses; doGet ignores it.
     */
    var isEncrypt = false

    /**
     * when true, GET merges the common params and POST builds the body from the param map
     */
    private val useGameDetail = true


    /**
     * @param key for netWork request:with value of [key],@param value: for netWork request:value of [key]
     */
    fun putParam(value: Any, key: String) = apply {
        params[key] = value
    }

    suspend fun <T> doGet(
        api: suspend (params: Map<String, Any>) -> BaseDataModel<T>
    ): BaseDataModel<T> {
        return withContext(Dispatchers.IO) {
            try {
                if (useGameDetail) {
                    // putAll writes each param over any entry in BaseRepository.api with the same
                    // key.
                    BaseRepository.api.also { it.putAll(params) }.let {
                        api.invoke(it)
                    }
                } else {
                    api.invoke(params)
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                if (throwable is IOException) {
                    // The decrement happens after the check, so retryCount 2 is checked as 2, 1
                    // and then 0, giving three attempts before failing; the counter ends at -1 and
                    // is not reset.
                    return@withContext if (retryCount-- > 0) doGet(api) else BaseDataModel.onFail(throwable = throwable)
                }
                return@withContext BaseDataModel.onFail(throwable = throwable)
            }
        }
    }

    suspend fun <T> doPost(api: suspend (body: RequestBody) -> BaseDataModel<T>): BaseDataModel<T> {
        return withContext(Dispatchers.IO) {
            try {
                (if (useGameDetail) BaseRepository.mapToRequestBody(params, isEncrypt)
                else {
                    val requestJson: String = GsonUtils.toJson(params)
                    BaseRepository.jsonToRequestBody(requestJson, isEncrypt)
                }).let {
                    api.invoke(it)
                }
            } catch (throwable: Throwable) {
                if (throwable is IOException)
                    return@withContext if (retryCount-- > 0) doPost(api) else BaseDataModel.onFail(throwable = throwable)
                return@withContext BaseDataModel.onFail(throwable = throwable)
            }
        }
    }
}
