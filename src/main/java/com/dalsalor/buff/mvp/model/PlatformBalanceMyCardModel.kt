/*
 * Reads the user's card information, checks whether the bound card may be changed, and verifies
 * the pay password. The three calls share one pipeline: the request runs on the IO scheduler,
 * results reach the observer on the main thread, and an error triggers up to two immediate
 * retries.
 */
package com.dalsalor.buff.mvp.model

import com.dalsalor.buff.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.MyCardInfoResult
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import okhttp3.RequestBody

class PlatformBalanceMyCardModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), com.dalsalor.buff.arch.contract.PlatformBalanceMyCardModel {
    override fun getMyCardInfo(map: Map<String, Any>, observer: BaseDataModelObserver<BaseDataModel<MyCardInfoResult>>) {
        // Nothing is cached, so each call and each retry fetches the card info from the server
        // again.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getMyCardInfo(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    /**
     * The result is a bare Int in the data field, and this model passes it through without reading
     * it. The observer decides what the value means.
     */
    override fun checkChangeBindCard(map: Map<String, Any>, observer: BaseDataModelObserver<BaseDataModel<Int>>) {
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .checkChangeBindCard(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    /**
     * The body is sent as is; a failed call repeats the whole verification request.
     */
    override fun verifyPayPassword(body: RequestBody, observer: BaseDataModelObserver<BaseDataModel<Any>>) {
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .verifyPayPassword(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }
}
