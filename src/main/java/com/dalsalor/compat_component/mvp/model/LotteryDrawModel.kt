/*
 * Sends the box-opening calls for the draw screen through two entry points, each posting a
 * RequestBody to CommonService and passing the reply to the caller's observer on the main thread.
 * drawLottery calls checkBoxOpen and drawLotterySecure calls getBoxOpenResult. The model keeps no
 * state, so any order between the two calls is up to the presenter.
 */
package com.dalsalor.compat_component.mvp.model

import com.dalsalor.compat_component.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.presenter.LotteryDrawPresenter.LotteryDrawResultObserver
import com.jess.arms.mvp.BaseModel
import app.mvp.contract.LotteryDrawContract
import com.jess.arms.integration.IRepositoryManager
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import okhttp3.RequestBody
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

//开箱
class LotteryDrawModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    LotteryDrawContract {

    override fun drawLottery(
        requestBody: RequestBody,
        observer: BaseDataModelObserver<BaseDataModel<Any>>
    ) {
        // A retry resends the same requestBody, so when a stream error occurs the server may
        // receive this request up to three times.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .checkBoxOpen(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    override fun drawLotterySecure(
        requestBody: RequestBody,
        observer: LotteryDrawResultObserver
    ) {
        // Uses the same scheduling and retry as drawLottery, but the result goes to
        // LotteryDrawResultObserver instead of the generic BaseDataModelObserver.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getBoxOpenResult(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }
}
