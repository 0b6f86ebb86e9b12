/*
 * Polls the status of a recharge or withdraw order until it leaves the processing state, then
 * hands the final result to an observer on the main thread. loadTransferResult builds the status
 * request once, and repeatStatusQuery resubscribes to it. After each response, checkStatus decides
 * whether to stop or to let pollAfterDelay wait DELAY_SECONDS and query again.
 */
package com.dalsalor.buff.mvp.model

import com.dalsalor.buff.app.utils.ParamsUtils
import com.dalsalor.buff.module.contract.PlatformBalanceTurnoverResultContract
import com.dalsalor.buff.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceTurnoverResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import java.util.concurrent.TimeUnit

private const val DELAY_SECONDS = 5L

class PlatformBalanceTurnoverResultModel (repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PlatformBalanceTurnoverResultContract {

    override fun loadTransferResult(
        orderId: String,
        type: PlatformBalanceTurnoverType,
        observer: BaseDataModelObserver<BaseDataModel<PlatformBalanceTurnoverResult>>
    ) {
        // The request and its parameter map are built once; every poll resubscribes to this same
        // observable, which sends the query again.
        val sourceStatusQuery = buildStatusQuery(orderId, type)

        // A retried error restarts polling from the first query, up to twice, and this also covers
        // errors from the delayed polls.
        Observable.just(Any())
                .flatMap { repeatStatusQuery(sourceStatusQuery) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelay(2, 0))
                .subscribe(observer)
    }

    private fun buildStatusQuery(orderNo: String, type: PlatformBalanceTurnoverType): Observable<BaseDataModel<PlatformBalanceTurnoverResult>> {
        val map = mutableMapOf<String, Any>(
                "orderid" to orderNo
        )
        ParamsUtils.addCommonParams(map)
        val commonService = mRepositoryManager.obtainRetrofitService(CommonService::class.java)
        return if (type == PlatformBalanceTurnoverType.RECHARGE) {
            commonService.getRechargeStatus(map)
        } else {
            commonService.getWithdrawStatus(map)
        }
    }

    // Queries again after a delay for as long as the order is still processing.
    private fun repeatStatusQuery(queryMethod: Observable<BaseDataModel<PlatformBalanceTurnoverResult>>): Observable<BaseDataModel<PlatformBalanceTurnoverResult>> {
        return queryMethod
                .flatMap {
                    checkStatus(it) ?: pollAfterDelay(queryMethod)
                }
    }

    /**
     * Returns null only for a non-failed response whose data is still processing. A failed
     * response, one with null data, or a finished order is emitted as is and ends polling.
     */
    private fun checkStatus(model: BaseDataModel<PlatformBalanceTurnoverResult>): Observable<BaseDataModel<PlatformBalanceTurnoverResult>>? {
        val data = model.data
        return if (!model.isFail && data != null) {
            if (!data.isProcessing) Observable.just(model) else null
        } else Observable.just(model)
    }

    /**
     * The delay runs on RxJava's computation scheduler. There is no upper count on polls: they
     * continue for as long as the server reports processing.
     */
    private fun pollAfterDelay(queryMethod: Observable<BaseDataModel<PlatformBalanceTurnoverResult>>) =
            Observable.just(Any())
                    .delay(DELAY_SECONDS, TimeUnit.SECONDS)
                    .flatMap { repeatStatusQuery(queryMethod) }
}
