/*
 * Sends balance requests through CommonService, fetched from the repository manager on each call,
 * and hands each RxJava stream to an observer the caller supplies. Two methods pass their params
 * straight to a single query. submitTurnover chains a recharge or withdraw submission into a
 * status query keyed by the returned order id. Every stream does its network work on the io
 * scheduler and delivers results on the Android main thread.
 */
package com.dalsalor.compat_component.mvp.model

import io.reactivex.Observable
import app.mvp.contract.PlatformBalanceTurnoverContract
import com.dalsalor.compat_component.app.utils.HelperUtils
import com.dalsalor.compat_component.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceTurnoverResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceTurnoverObserver
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceTurnoverCodeResult
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceTurnoverTextObserver
import com.jess.arms.mvp.BaseModel
import com.jess.arms.integration.IRepositoryManager
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import okhttp3.RequestBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PlatformBalanceTurnoverModel constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PlatformBalanceTurnoverContract {

    /**
     * 可用余额
     */
    override fun loadTurnoverRecords(params: HashMap<String, Any>, observer: PlatformBalanceTurnoverTextObserver) {
        // Fetches through getAvailPlatformBalance. On error the chain resubscribes up to 2 more
        // times with zero delay, and only then does the error reach the observer.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
                .getAvailPlatformBalance(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelay(2, 0))
                .subscribe(observer)
    }

    override fun loadTurnoverDetail(params: HashMap<String, Any>, observer: BaseDataModelObserver<BaseDataModel<PlatformBalanceTurnoverCodeResult>>) {
        // This uses the same threading and retry as loadTurnoverRecords but calls getTurnoverCode.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
                .getTurnoverCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelay(2, 0))
                .subscribe(observer)
    }

    /**
     * 提交充值或提现，成功后查询订单状态
     */
    override fun submitTurnover(params: RequestBody, type: PlatformBalanceTurnoverType, observer: PlatformBalanceTurnoverObserver) {
        val commonService = mRepositoryManager.obtainRetrofitService(CommonService::class.java)
        // Only RECHARGE selects the recharge endpoint, and every other type goes to withdraw. The
        // submit call itself has no retryWhen; only the status queries below have one.
        val subscribe = if (type == PlatformBalanceTurnoverType.RECHARGE) commonService.rechargePlatformBalance(params) else commonService.withdrawPlatformBalance(params)
        // A successful submit with non-null data continues into a status query. Anything else
        // becomes a result carrying the same code and message, so the observer receives
        // BaseDataModel<PlatformBalanceTurnoverResult> in both cases.
        subscribe.flatMap { result ->
            if (result.isSuccess && result.data != null) {
                // The data of the submit response is used as the order id for the status query.
                val orderId = result.data ?: ""
                val paramsMap = HashMap<String, Any>()
                paramsMap["orderid"] = orderId
                HelperUtils.putCommonParams(paramsMap)
                // Whichever status query runs, the submitted order id is written into its
                // data.orderId before the result reaches the observer, but only when that data is
                // non-null.
                if (type == PlatformBalanceTurnoverType.RECHARGE) mRepositoryManager.obtainRetrofitService(CommonService::class.java).getRechargeStatus(paramsMap).retryWhen(RetryWithDelay(2, 0)).map {
                    it.data?.orderId = orderId
                    it
                } else mRepositoryManager.obtainRetrofitService(CommonService::class.java).getWithdrawStatus(paramsMap).retryWhen(RetryWithDelay(2, 0)).map {
                    it.data?.orderId = orderId
                    it
                }
            }
            else {
                // The failure result has no data; it holds only the code and message copied from
                // the submit response.
                val baseDataModel = BaseDataModel<PlatformBalanceTurnoverResult>()
                baseDataModel.code = result.code
                baseDataModel.message = result.message
                Observable.just(baseDataModel)
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)

    }
}
