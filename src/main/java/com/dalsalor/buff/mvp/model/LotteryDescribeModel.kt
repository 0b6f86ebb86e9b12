/*
 * Requests the lottery description through CommonService.getLotteryDescribe with the caller's
 * query map. The request runs on the IO scheduler, and results reach the observer on the Android
 * main thread. A failed request is retried before the observer sees the error.
 */
package com.dalsalor.buff.mvp.model

import com.dalsalor.buff.app.contract.LotteryDescribeContract
import com.dalsalor.buff.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.LotteryDescribeResult
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LotteryDescribeModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LotteryDescribeContract {
    /**
     * Returns nothing, so the observer gets either the data or the final error. A failing request
     * runs up to three times in all: once plus two retries with zero delay.
     */
    override fun loadLotteryDescribe(map: Map<String, Any>, observer: BaseDataModelObserver<BaseDataModel<LotteryDescribeResult>>) {
        a.a(CommonService::class.java)
                .getLotteryDescribe(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelay(2, 0))
                .subscribe(observer)
    }
}
