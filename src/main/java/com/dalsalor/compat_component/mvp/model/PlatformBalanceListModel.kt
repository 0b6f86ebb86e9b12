/*
 * Loads platform coin spending records: the query map goes to getPlatformBalanceList, and the
 * paged result, a BaseDataModel around PageData of PlatformBalanceListResult, reaches the observer
 * on the main thread.
 */
package com.dalsalor.compat_component.mvp.model

import com.dalsalor.compat_component.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.PageData
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceListResult
import com.jess.arms.mvp.BaseModel
import app.mvp.contract.PlatformBalanceListContract
import com.jess.arms.integration.IRepositoryManager
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

//平台币消费记录
class PlatformBalanceListModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    PlatformBalanceListContract {

    override fun loadBalanceListPage(
        map: HashMap<String, Any>,
        observer: BaseDataModelObserver<BaseDataModel<PageData<PlatformBalanceListResult>>>
    ) {
        // The map is the only input, so any page selection must be inside it. Each call makes one
        // request, and a stream error retries it up to twice before onError.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getPlatformBalanceList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }
}
