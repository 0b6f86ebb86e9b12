/*
 * Backs the platform balance screen with four independent CommonService calls: user status,
 * balance, sending an unlock code and checking that code. Every call uses the same pipeline: the
 * network on the IO scheduler, the observer on the Android main thread, and up to two retries on a
 * stream error. Nothing is stored between calls, so any order between sending and checking the
 * unlock code is up to the presenter.
 */
package com.dalsalor.compat_component.mvp.model

import com.dalsalor.compat_component.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceResult
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceSecurityCodeResult
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceUserStatusResult
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceCheckUnlockObserver
import com.jess.arms.mvp.BaseModel
import app.mvp.contract.PlatformBalanceContract
import com.jess.arms.integration.IRepositoryManager
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import okhttp3.RequestBody
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

//平台币
class PlatformBalanceModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    PlatformBalanceContract {
    override fun loadBalanceInfo(
        map: HashMap<String, Any>,
        observer: BaseDataModelObserver<BaseDataModel<PlatformBalanceUserStatusResult>>,
    ) {
        // The getPlatformBalanceUserStatus reply arrives as
        // BaseDataModel<PlatformBalanceUserStatusResult> through the generic observer.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getPlatformBalanceUserStatus(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    override fun loadBalanceList(
        queryMap: HashMap<String, Any>,
        observer: BaseDataModelObserver<BaseDataModel<PlatformBalanceSecurityCodeResult>>,
    ) {
        // Calls sendPlatformBalanceUnlockCode. Because a stream error retries the call, one
        // loadBalanceList may send the code request up to three times.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .sendPlatformBalanceUnlockCode(queryMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    override fun loadBalanceDetail(
        queryMap: HashMap<String, Any>,
        observer: BaseDataModelObserver<BaseDataModel<PlatformBalanceResult>>,
    ) {
        // Fetches getPlatformBalance and delivers a BaseDataModel of PlatformBalanceResult to the
        // generic observer.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getPlatformBalance(queryMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    override fun submitBalanceRequest(
        requestBody: RequestBody,
        observer: PlatformBalanceCheckUnlockObserver,
    ) {
        // Posts requestBody to checkPlatformBalanceUnlockCode, and a retry resends the same body.
        // The reply goes to PlatformBalanceCheckUnlockObserver rather than a generic observer.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .checkPlatformBalanceUnlockCode(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }
}
