/*
 * Loads data for the main lottery screen: the user's box info, barrage messages and the box list,
 * and also runs the box-open check. Every method sends its request on the IO scheduler, moves
 * results to the main thread and retries twice with no delay. The caller's observer is the only
 * place where data or the final error arrives. The methods do not depend on each other and can be
 * called in any order.
 */
package com.dalsalor.buff.mvp.model

import com.dalsalor.buff.app.contract.LotteryMainContract
import com.dalsalor.buff.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.BoxBarrageResult
import com.dalsalor.buff.mvp.model.entity.BoxUserInfoResult
import com.dalsalor.buff.mvp.model.entity.LotteryBoxResult
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import okhttp3.RequestBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LotteryMainModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LotteryMainContract {
    /**
     * Sends the body to checkBoxOpen, as LotteryDrawModel.checkBoxOpen2 does. The payload is typed
     * Any.
     */
    override fun checkBoxOpen3(body: RequestBody, observer: BaseDataModelObserver<BaseDataModel<Any>>) {
        a.a(CommonService::class.java)
                .checkBoxOpen(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelay(2, 0))
                .subscribe(observer)
    }

    /**
     * The query map goes to getBoxUserInfo unchanged, so the caller has to supply every parameter
     * the endpoint needs.
     */
    override fun fetchBoxUserInfo(map: Map<String, Any>, observer: BaseDataModelObserver<BaseDataModel<BoxUserInfoResult>>) {
        a.a(CommonService::class.java)
                .getBoxUserInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelay(2, 0))
                .subscribe(observer)
    }

    /**
     * Barrages arrive as a list in a single response. An empty list is passed to the observer like
     * any other result.
     */
    override fun fetchBoxBarrages(map: Map<String, Any>, observer: BaseDataModelObserver<BaseDataModel<List<BoxBarrageResult>>>) {
        a.a(CommonService::class.java)
                .getBoxBarrages(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelay(2, 0))
                .subscribe(observer)
    }

    /**
     * The box list arrives as one list with no paging here, unlike fetchLotteryRecord, which
     * returns PageData.
     */
    override fun fetchBoxList(map: Map<String, Any>, observer: BaseDataModelObserver<BaseDataModel<List<LotteryBoxResult>>>) {
        a.a(CommonService::class.java)
                .getBoxList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelay(2, 0))
                .subscribe(observer)
    }
}
