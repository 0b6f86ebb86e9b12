/*
 * Polls the status of a card binding. scheduleStatusQuery waits 5 seconds, then runs queryStatus
 * on the main thread, and queryStatus schedules again while the server reports isProcessing.
 * alreadyRetryCount goes down once per query and is never raised again, so a presenter makes at
 * most three queries. Calling with retry false sets the count to 0; a timer already pending still
 * fires once, but its result cannot reschedule.
 */
package com.dalsalor.buff.mvp.presenter

import com.dalsalor.buff.app.contract.PlatformBalanceBindCardResultModel
import com.dalsalor.buff.app.contract.PlatformBalanceBindCardResultView
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBindCardResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class PlatformBalanceBindCardResultPresenter(model: PlatformBalanceBindCardResultModel, rootView: PlatformBalanceBindCardResultView)
    : BasePresenter<PlatformBalanceBindCardResultModel, PlatformBalanceBindCardResultView>(model, rootView) {

    private var timerDisposable: Disposable? = null
    /**
     * Despite its name, this holds the number of queries still allowed, starting at 3.
     */
    private var alreadyRetryCount = 3

    fun scheduleStatusQuery(type: PlatformBalanceBindCardType, data: PlatformBalanceBindCardResult, retry: Boolean = true) {
        if (!retry) {
            alreadyRetryCount = 0
            return
        }
        if (alreadyRetryCount <= 0) {
            return
        }
        // An unfinished earlier timer is disposed, so at most one delayed query is pending at a
        // time.
        if (timerDisposable?.isDisposed == false) {
            timerDisposable?.dispose()
        }
        timerDisposable = Observable.just(Any())
                .delay(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Any> { queryStatus(type, data) })
        addDisposable(timerDisposable)
    }

    private fun queryStatus(type: PlatformBalanceBindCardType, result: PlatformBalanceBindCardResult) {
        // The count drops before the request, so a failed query also uses up an attempt. Example:
        // 3 to 2, 1, 0 across three processing replies, after which scheduleStatusQuery returns
        // and no result is shown.
        alreadyRetryCount--
        val params = params@{
            val params = hashMapOf<String, Any>()
            // Only CHANGE_BINDING sends changeId; every other type sends empty params.
            if (type == PlatformBalanceBindCardType.CHANGE_BINDING) {
                params.put("changeId", result.changeId)
            }
            params
        }.invoke()
        model?.queryBindCardStatus(setGetParams(params), type,
                object : BaseDataModelObserver<BaseDataModel<PlatformBalanceBindCardResult>>(rootView?.lifecycleProvider()) {
                    override fun onSuccess(model: BaseDataModel<PlatformBalanceBindCardResult>) {
                        if (model.isSuccess && model.data != null) {
                            if (model.data!!.isProcessing) {
                                scheduleStatusQuery(type, result)
                            } else {
                                rootView?.showResult(model.data!!)
                            }
                        } else {
                            // A failed or empty response shows its message and does not
                            // reschedule, so polling stops here.
                            rootView?.showMessage(model.message)
                        }
                    }

                    // A request error also ends polling, because nothing is scheduled on this
                    // path.
                    override fun onError(code: Int, errorMsg: String) {
                        rootView?.showMessage(errorMsg)
                    }
                })
    }
}
