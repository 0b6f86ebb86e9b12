/*
 * Serves the platform balance screen with four independent server calls: the balance, the user's
 * status, sending an unlock code and checking one. Every method follows the same path: obtain
 * CommonService from the repository manager, run the call on the IO scheduler, deliver on the main
 * thread and retry on error. No state is kept between calls.
 */
package com.dalsalor.buff.mvp.model

import com.dalsalor.buff.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceCheckUnlockCodeResult
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceResult
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceSecurityCodeResult
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceUserStatusResult
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import okhttp3.RequestBody

class PlatformBalanceModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), com.dalsalor.buff.arch.contract.PlatformBalanceModel {
    override fun checkPlatformBalanceUnlockCode(
        body: RequestBody,
        observer: BaseDataModelObserver<BaseDataModel<PlatformBalanceCheckUnlockCodeResult>>
    ) {
        // retryWhen sits below observeOn, so the retry decision is made on the main thread while
        // resubscription sends the request again on IO. If every attempt fails, the check body is
        // posted three times in all.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .checkPlatformBalanceUnlockCode(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    override fun getPlatformBalance(
        map: Map<String, Any>,
        observer: BaseDataModelObserver<BaseDataModel<PlatformBalanceResult>>
    ) {
        // The query map is passed to the service unchanged. The observer gets the balance or,
        // after two failed retries, the last error.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getPlatformBalance(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    override fun sendPlatformBalanceUnlockCode(
        map: Map<String, Any>,
        observer: BaseDataModelObserver<BaseDataModel<PlatformBalanceSecurityCodeResult>>
    ) {
        // Each retry issues the send request anew, so a failing send can reach the server up to
        // three times.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .sendPlatformBalanceUnlockCode(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    override fun getPlatformBalanceUserStatus(
        map: Map<String, Any>,
        observer: BaseDataModelObserver<BaseDataModel<PlatformBalanceUserStatusResult>>
    ) {
        // The status is fetched fresh on each call. Nothing here caches it, so callers re-query
        // whenever they need it.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getPlatformBalanceUserStatus(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }
}
