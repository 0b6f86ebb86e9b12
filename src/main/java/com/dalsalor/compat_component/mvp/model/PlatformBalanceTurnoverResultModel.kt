/*
 * Polls the status of a recharge or withdraw order until the backend no longer reports it as
 * processing, then delivers that response on the main thread. requestSecurityCode builds the query
 * and starts the chain. queryOrderStatus then subscribes to that same query again every 5 seconds
 * while the order is processing.
 */
package com.dalsalor.compat_component.mvp.model

import io.reactivex.Observable
import app.mvp.contract.PlatformBalanceTurnoverResultContract
import com.dalsalor.compat_component.app.utils.HelperUtils
import com.dalsalor.compat_component.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceTurnoverResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceTurnoverResultObserver
import com.jess.arms.mvp.BaseModel
import com.jess.arms.integration.IRepositoryManager
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PlatformBalanceTurnoverResultModel constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PlatformBalanceTurnoverResultContract {
    /**
     * 监控轮询(每5秒后端接口返回状态，处理中时)
     */
    override fun requestSecurityCode(orderId: String, type: PlatformBalanceTurnoverType, observer: PlatformBalanceTurnoverResultObserver) {
        val paramsMap = linkedMapOf<String, Any>("orderid" to orderId)
        HelperUtils.putCommonParams(paramsMap)
        val commonService = mRepositoryManager.obtainRetrofitService(CommonService::class.java)
        // The query observable is built once, and every poll subscribes to it again. Any type
        // other than RECHARGE queries the withdraw status.
        val queryMethod = if (type == PlatformBalanceTurnoverType.RECHARGE) commonService.getRechargeStatus(paramsMap)
        else commonService.getWithdrawStatus(paramsMap)
        // This retryWhen wraps the whole polling chain. An error in any poll therefore restarts
        // polling from a new subscription, up to 2 times.
        Observable.just(Any())
                .flatMap { queryOrderStatus(queryMethod) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelay(2, 0))
                .subscribe(observer)
    }

    /**
     * Emits the response at once when it failed, when its data is null, or when
     * data.isProcessing() is false. Otherwise it waits 5 seconds and recurses. For example, the
     * sequence processing, processing, done makes three requests and emits done about 10 seconds
     * after the first.
     */
    private fun queryOrderStatus(queryMethod: Observable<BaseDataModel<PlatformBalanceTurnoverResult>>): Observable<BaseDataModel<PlatformBalanceTurnoverResult>> {
        return queryMethod.flatMap { response ->
            val flatMapMethod = if (response.isFail || response.data == null) {
                Observable.just(response)
            } else if (!response.data!!.isProcessing()) {
                Observable.just(response)
            } else {
                null
            }
            return@flatMap flatMapMethod ?: Observable.just(Any()).delay(5, TimeUnit.SECONDS).flatMap { queryOrderStatus(queryMethod) }
        }
    }
}
