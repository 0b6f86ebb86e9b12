/*
 * Fetches the lottery description: the query map is sent to CommonService.getLotteryDescribe and
 * the reply is delivered to the given observer.
 */
package com.dalsalor.compat_component.mvp.model

import com.dalsalor.compat_component.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.presenter.LotteryDescribeObserver
import com.jess.arms.mvp.BaseModel
import app.mvp.contract.LotteryDescribeContract
import com.jess.arms.integration.IRepositoryManager
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

//抽盒说明
class LotteryDescribeModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    LotteryDescribeContract {

    override fun loadLotteryDescribe(
        map: HashMap<*, *>,
        observer: LotteryDescribeObserver
    ) {
        // The request runs on the IO scheduler and the observer is called on the Android main
        // thread. Only an error emitted by the stream triggers RetryWithDelay, which allows up to
        // two more attempts before onError reaches the observer.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getLotteryDescribe(map as HashMap<String, Any>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }
}
