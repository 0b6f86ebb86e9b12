/*
 * Serves the settlement card screen through three CommonService calls: checkChangeBindCard and
 * getMyCardInfo take query maps, while verifyPayPassword posts a RequestBody. Each call is
 * independent, runs on the IO scheduler with up to two retries on a stream error, and reports to
 * its own presenter observer on the main thread.
 */
package com.dalsalor.compat_component.mvp.model

import com.dalsalor.compat_component.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceMyCardInfoObserver
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceMyCardObserver
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceMyCardStatusObserver
import com.jess.arms.mvp.BaseModel
import app.mvp.contract.PlatformBalanceMyCardContract
import com.jess.arms.integration.IRepositoryManager
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import okhttp3.RequestBody
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

//平台币结算卡
class PlatformBalanceMyCardModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    PlatformBalanceMyCardContract  {
    override fun loadBalanceSettings(
        queryMap: HashMap<String, Any>,
        observer: PlatformBalanceMyCardStatusObserver
    ) {
        // Queries checkChangeBindCard with the map unchanged and reports to
        // PlatformBalanceMyCardStatusObserver.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .checkChangeBindCard(queryMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    override fun loadBalanceDetailInfo(
        body: RequestBody,
        observer: PlatformBalanceMyCardObserver
    ) {
        // Posts body to verifyPayPassword as given. A retry resends the same body, so one call can
        // reach the server up to three times.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .verifyPayPassword(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    override fun loadBalanceStatus(
        queryMap: HashMap<String, Any>,
        observer: PlatformBalanceMyCardInfoObserver
    ) {
        // Fetches getMyCardInfo and reports to PlatformBalanceMyCardInfoObserver on the main
        // thread.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getMyCardInfo(queryMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }
}
