/*
 * Supplies the identity-verified screen with three CommonService calls: getJobs and getAddresses
 * take query maps, and submitAddress posts a RequestBody. Each call runs on the IO scheduler,
 * retries up to twice on a stream error, and reports to its own presenter observer on the main
 * thread. Nothing is shared between them.
 */
package com.dalsalor.compat_component.mvp.model

import com.dalsalor.compat_component.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.presenter.BindUserRecordListObserver
import com.dalsalor.compat_component.mvp.presenter.BindUserResultObserver
import com.dalsalor.compat_component.mvp.presenter.BindUserSuccessListObserver
import com.jess.arms.mvp.BaseModel
import app.mvp.contract.PlatformBalanceBindUserSuccessContract
import com.jess.arms.integration.IRepositoryManager
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import okhttp3.RequestBody
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

//验证身份成功
class PlatformBalanceBindUserSuccessModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    PlatformBalanceBindUserSuccessContract {
    override fun loadAccountInfo(
        map: HashMap<String, Any>,
        observer: BindUserRecordListObserver,
    ) {
        // The map is passed straight to getJobs, so every query key comes from the caller.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getJobs(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    override fun loadAccountDetail(
        map: HashMap<String, Any>,
        observer: BindUserSuccessListObserver,
    ) {
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getAddresses(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    override fun submitAccountRequest(
        requestBody: RequestBody,
        observer: BindUserResultObserver,
    ) {
        // submitAddress is a write, and a retry resends the same requestBody.
        // BindUserResultObserver's onError fires only after the third failed attempt.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .submitAddress(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }
}
