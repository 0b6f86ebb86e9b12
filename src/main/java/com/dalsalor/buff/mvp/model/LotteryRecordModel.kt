/*
 * Covers the lottery record screen: claiming a prize, listing the user's game accounts and loading
 * paged draw records, each through a CommonService call. Every call runs on the IO scheduler,
 * reports to the caller's observer on the main thread and is retried twice with no delay before an
 * error gets through.
 */
package com.dalsalor.buff.mvp.model

import com.dalsalor.buff.app.contract.LotteryRecordContract
import com.dalsalor.buff.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.GameFanAccountResult
import com.dalsalor.buff.mvp.model.entity.LotteryReceiveResult
import com.dalsalor.buff.mvp.model.entity.LotteryRecordResult
import com.dalsalor.buff.mvp.model.entity.PageData
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import okhttp3.RequestBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LotteryRecordModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LotteryRecordContract {
    /**
     * Claims the prize described by the body. Because of the retries, one failing claim can be
     * sent up to three times.
     */
    override fun receiveLotteryPrize2(data: RequestBody, observer: BaseDataModelObserver<BaseDataModel<LotteryReceiveResult>>) {
        a.a(CommonService::class.java)
                .receiveLotteryPrize(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelay(2, 0))
                .subscribe(observer)
    }

    /**
     * Unlike the other methods, this map accepts null values, which are passed on to
     * getGameFanAccount as they are.
     */
    override fun fetchGameFanAccount(map: Map<String, Any?>, observer: BaseDataModelObserver<BaseDataModel<List<GameFanAccountResult>>>) {
        a.a(CommonService::class.java)
                .getGameFanAccount(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelay(2, 0))
                .subscribe(observer)
    }

    /**
     * Results come wrapped in PageData, so any page parameters must travel in the map.
     */
    override fun fetchLotteryRecord(map: Map<String, Any>, observer: BaseDataModelObserver<BaseDataModel<PageData<LotteryRecordResult>>>) {
        a.a(CommonService::class.java)
                .getLotteryRecord(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelay(2, 0))
                .subscribe(observer)
    }
}
