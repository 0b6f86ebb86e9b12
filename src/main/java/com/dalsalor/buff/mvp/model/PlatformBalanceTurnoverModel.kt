/*
 * Starts a platform balance recharge or withdrawal and reports its outcome, and also offers two
 * simple lookups: the available balance and a turnover code. Each public method gets CommonService
 * from the repository manager, runs the request on the IO scheduler and delivers the result to the
 * caller's observer on the Android main thread. For a transfer, the order number returned by the
 * recharge or withdraw call goes straight into one status query. The observer receives that
 * query's result, stamped with the order number by RechargeOrderIdSetter or WithdrawOrderIdSetter.
 */
package com.dalsalor.buff.mvp.model

import com.dalsalor.buff.app.utils.ParamsUtils
import com.dalsalor.buff.module.contract.PlatformBalanceTurnoverContract
import com.dalsalor.buff.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceTurnoverCodeResult
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceTurnoverResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import okhttp3.RequestBody

class PlatformBalanceTurnoverModel (repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PlatformBalanceTurnoverContract {

    override fun loadAvailBalance(
        map: Map<String, Any>,
        observer: BaseDataModelObserver<BaseDataModel<String>>
    ) {
        // On error the whole request is resubscribed up to twice with no delay before the observer
        // sees the failure.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java).getAvailPlatformBalance(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    override fun loadTurnoverCode(
        map: Map<String, Any>,
        observer: BaseDataModelObserver<BaseDataModel<PlatformBalanceTurnoverCodeResult>>
    ) {
        mRepositoryManager.obtainRetrofitService(CommonService::class.java).getTurnoverCode(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    override fun transferBalance(
        body: RequestBody,
        type: PlatformBalanceTurnoverType,
        observer: BaseDataModelObserver<BaseDataModel<PlatformBalanceTurnoverResult>>
    ) {
        val commonService = mRepositoryManager.obtainRetrofitService(CommonService::class.java)
        // RECHARGE selects the recharge endpoint; every other type goes to withdraw.
        val observable = if (type == PlatformBalanceTurnoverType.RECHARGE) {
            commonService.rechargePlatformBalance(body)
        } else {
            commonService.withdrawPlatformBalance(body)
        }
        // Only a successful response that carries an order number leads to the status query.
        // Otherwise a fresh result model is emitted that copies the transfer's code and message
        // and leaves data unset, so the observer still gets exactly one item.
        observable
            .flatMap {
                if (it.isSuccess && it.data != null) {
                    fetchStatus(it.data ?: "", type)
                } else {
                    Observable.just(BaseDataModel<PlatformBalanceTurnoverResult>().also {model->
                        model.code = it.code
                        model.message = it.message
                    })
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Queries the order status with no polling; only this query, not the transfer before it, is
     * repeated up to twice on failure. The order number is written onto the result data.
     */
    private fun fetchStatus(orderNo: String, type: PlatformBalanceTurnoverType) : Observable<BaseDataModel<PlatformBalanceTurnoverResult>> {
        val map = hashMapOf<String, Any>(
                "orderid" to orderNo
        )
        ParamsUtils.addCommonParams(map)
        // The status endpoint matches the transfer type, so a RECHARGE order is never checked
        // against the withdraw status.
        return if (type == PlatformBalanceTurnoverType.RECHARGE) {
            mRepositoryManager.obtainRetrofitService(CommonService::class.java)
                    .getRechargeStatus(map)
                    .retryWhen(RetryWithDelay(2, 0))
                    .map(RechargeOrderIdSetter(orderNo))
        } else {
            mRepositoryManager.obtainRetrofitService(CommonService::class.java)
                    .getWithdrawStatus(map)
                    .retryWhen(RetryWithDelay(2, 0))
                    .map(WithdrawOrderIdSetter(orderNo))
        }
    }
}
