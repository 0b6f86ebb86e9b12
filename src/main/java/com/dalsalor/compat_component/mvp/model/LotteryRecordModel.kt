/*
 * Serves the lottery record screen: loading records, claiming a prize and looking up
 * getGameFanAccount. Each is a single CommonService call run on the IO scheduler, with results
 * posted to a presenter observer on the main thread. The two map-based loaders cast their untyped
 * map to HashMap<String, Any>, while the claim posts a prebuilt RequestBody.
 */
package com.dalsalor.compat_component.mvp.model

import com.dalsalor.compat_component.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.presenter.LotteryRecordObserver
import com.dalsalor.compat_component.mvp.presenter.LotteryRecordPresenter.GameFanAccountObserver
import com.dalsalor.compat_component.mvp.presenter.LotteryRecordPresenter.LotteryPrizeObserver
import com.jess.arms.mvp.BaseModel
import app.mvp.contract.LotteryRecordContract
import com.jess.arms.integration.IRepositoryManager
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import okhttp3.RequestBody
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

//抽奖记录
class LotteryRecordModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    LotteryRecordContract {

    override fun loadLotteryRecords(
        map: HashMap<*, *>,
        observer: LotteryRecordObserver
    ) {
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getLotteryRecord(map as HashMap<String, Any>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    override fun submitLotteryRecordRequest(
        requestBody: RequestBody,
        observer: LotteryPrizeObserver
    ) {
        // receiveLotteryPrize is a write, and a stream error makes RetryWithDelay resend it up to
        // twice. When the observer's onError fires, all three attempts have failed.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .receiveLotteryPrize(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    override fun loadLotteryRecordPage(
        map: HashMap<*, *>,
        observer: GameFanAccountObserver
    ) {
        // Fetches getGameFanAccount with the same unchecked cast and reports to
        // GameFanAccountObserver.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getGameFanAccount(map as HashMap<String, Any>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }
}
