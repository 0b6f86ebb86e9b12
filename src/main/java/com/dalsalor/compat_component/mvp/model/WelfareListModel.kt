/*
 * Loads welfare list data for a filter map through CommonService.getWelfareListData. The request
 * runs on the io scheduler, and results go to the given observer on the Android main thread.
 */
package com.dalsalor.compat_component.mvp.model

import io.reactivex.android.schedulers.AndroidSchedulers
import app.mvp.contract.WelfareListContract
import com.dalsalor.compat_component.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.presenter.WelfareListObserver
import com.jess.arms.mvp.BaseModel
import com.jess.arms.integration.IRepositoryManager
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import io.reactivex.schedulers.Schedulers

class WelfareListModel constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WelfareListContract {
    override fun loadListFilter(map: HashMap<*, *>, callback: WelfareListObserver) {
        // On error the request resubscribes up to 2 more times with zero delay, and only then does
        // the error reach callback.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
                .getWelfareListData(map as HashMap<String, Any>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelay(2, 0))
                .subscribe(callback)
    }

}
