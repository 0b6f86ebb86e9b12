/*
 * Schedules a delayed callback for a card-binding result. scheduleAutoRetry waits five seconds,
 * moves to the Android main thread, then runs a BindCallbackDispatcher built from this presenter,
 * the bind type and the result. A not-loading call zeroes retryCount, which blocks later
 * scheduling. Otherwise, while retryCount is positive, any pending delay is disposed first, so
 * only one delay is live at a time.
 */
package com.dalsalor.compat_component.mvp.presenter

import com.dalsalor.compat_component.app.utils.BindCallbackDispatcher
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBindCardResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType
import app.mvp.contract.PlatformBalanceBindCardResultView
import app.mvp.contract.PlatformBalanceBindCardResultContract
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class PlatformBalanceBindCardResultPresenter(
    model: PlatformBalanceBindCardResultContract, rootView: PlatformBalanceBindCardResultView
) : BasePresenter<PlatformBalanceBindCardResultContract, PlatformBalanceBindCardResultView>(model, rootView) {

    var delayDisposable: Disposable? = null
    /**
     * Starts at 3; a value of 0 or less stops any new delay from being scheduled.
     */
    var retryCount = 3

    /**
     * @param type 绑卡类型
     */
    fun scheduleAutoRetry(type: PlatformBalanceBindCardType, result: PlatformBalanceBindCardResult, isLoading: Boolean) {
        if (!isLoading) {
            retryCount = 0
            return
        }
        if (retryCount <= 0) {
            return
        }
        if (delayDisposable != null && !delayDisposable!!.isDisposed) {
            delayDisposable!!.dispose()
        }
        delayDisposable =
            Observable.just(Any()).delay(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    BindCallbackDispatcher(this, 1, type, result), Functions.emptyConsumer())
        // The same disposable is kept in delayDisposable and also passed to addDisposable.
        addDisposable(delayDisposable!!)
    }
}
