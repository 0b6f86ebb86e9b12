package com.dalsalor.data_component.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills data from the "data", "dataPage" or "dataList" key. The default code of -1 makes an
 * unset model count as failed. The throwable of a failed call is never read from or written to JSON.
 */
open class BaseDataModel<T>(@SerializedName(value = "data", alternate = ["dataPage", "dataList"]) val data: T? = null,
                            val code: Int = -1,
                            val message: String = "",
                            @Transient val throwable: Throwable? = null) {

    /**
     * 请求成功
     */
    val isSuccess: Boolean
        get() = code == 0

    /**
     * 请求失败
     * code != 0
     */
    val isFail: Boolean
        // The exact opposite of isSuccess, so any nonzero code counts.
        get() = code != 0

    /**
     * 失败且 code 不为 1001
     * code != 0 and code != 1001
     */
    val isError: Boolean
        get() = code != 0 && code != 1001


    companion object {
        fun <V> onSuccess(data: V): BaseDataModel<V> {
            // Code 0 marks success, whatever the data is, even null.
            return BaseDataModel(data, 0)
        }

        fun <V> onFail(code: Int = -1, message: String = "系统错误", throwable: Throwable? = null): BaseDataModel<V> {
            return BaseDataModel(code = code, message = message, throwable = throwable)
        }
    }
}
