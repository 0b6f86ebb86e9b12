/*
 * Fetches one page of platform balance records with the caller's query map and hands the wrapped
 * PageData to the observer on the main thread. The request runs on the IO scheduler. On error it
 * is resubscribed, and so re-sent, up to two more times with no delay before the observer receives
 * the failure.
 */
package com.dalsalor.buff.mvp.model

import com.dalsalor.buff.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.PageData
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceListResult
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

class PlatformBalanceListModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), com.dalsalor.buff.core.contract.PlatformBalanceListModel {
    override fun getPlatformBalanceList(map: Map<String, Any>, observer: BaseDataModelObserver<BaseDataModel<PageData<PlatformBalanceListResult>>>) {
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getPlatformBalanceList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }
}
