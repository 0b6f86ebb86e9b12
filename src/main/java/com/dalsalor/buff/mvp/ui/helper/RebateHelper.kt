/*
 * Process-wide singleton that sends a record-time request for an id through the app's Retrofit
 * `CommonService`. It ignores both the result and any error.
 */
package com.dalsalor.buff.mvp.ui.helper

import android.annotation.SuppressLint

import com.dalsalor.buff.app.BuffApplication
import com.dalsalor.buff.mvp.model.api.service.CommonService
import com.dalsalor.buff.utils.RequestParamUtils
import com.jess.arms.base.App

import io.reactivex.internal.functions.Functions

import me.jessyan.rxerrorhandler.handler.RetryWithDelay

class RebateHelper private constructor() {

    companion object {
        /**
         * Built lazily on the first `getInstance` call; the private constructor keeps it the only
         * instance.
         */
        private val INSTANCE: RebateHelper by lazy { RebateHelper() }

        @JvmStatic
        fun getInstance(): RebateHelper = INSTANCE
    }

    /**
     * Wraps the id in a map under "id" and passes it through `RequestParamUtils.buildParams`. It
     * retries a failed call up to twice with no delay, then drops the outcome.
     */
    @SuppressLint("CheckResult")
    fun postRecordTime2(id: Int) {
        val params = HashMap<String, Any>().apply {
            put("id", id)
        }
        (BuffApplication.getAppInstance() as App).appComponent
            .repositoryManager()
            .obtainRetrofitService(CommonService::class.java)
            .postRecordTime(RequestParamUtils.buildParams(params))
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(
                Functions.emptyConsumer(),
                Functions.emptyConsumer()
            )
    }
}
