/*
 * Sends the lottery draw requests, a box-open check and a box-open result fetch, as CommonService
 * calls with a RequestBody. Each call runs on the IO scheduler, delivers to the caller's observer
 * on the main thread, and is retried twice with no delay on error.
 */
package com.dalsalor.buff.mvp.model

import com.dalsalor.buff.app.contract.LotteryDrawContract
import com.dalsalor.buff.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.BoxOpenResult
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import okhttp3.RequestBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LotteryDrawModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LotteryDrawContract {
    /**
     * Uses the same checkBoxOpen endpoint as LotteryMainModel.checkBoxOpen3. The response payload
     * is untyped (Any), so the observer can rely only on the wrapper fields.
     */
    override fun checkBoxOpen2(body: RequestBody, observer: BaseDataModelObserver<BaseDataModel<Any>>) {
        a.a(CommonService::class.java)
                .checkBoxOpen(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelay(2, 0))
                .subscribe(observer)
    }

    /**
     * The retry sits below subscribeOn, so each retry sends the request again on the IO scheduler,
     * for at most three sends.
     */
    override fun fetchBoxOpenResult(data: RequestBody, observer: BaseDataModelObserver<BaseDataModel<BoxOpenResult>>) {
        a.a(CommonService::class.java)
                .getBoxOpenResult(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelay(2, 0))
                .subscribe(observer)
    }
}
