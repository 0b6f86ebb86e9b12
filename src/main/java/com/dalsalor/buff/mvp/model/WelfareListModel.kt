/*
 * Loads the welfare list for the given parameters through CommonService and delivers it to the
 * caller's observer.
 */
package com.dalsalor.buff.mvp.model

import com.dalsalor.buff.module.contract.WelfareListContract
import com.dalsalor.buff.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.GameWelfareResult
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

class WelfareListModel(repositoryManager: IRepositoryManager): BaseModel(repositoryManager) , WelfareListContract {


    override fun loadWelfareList(
        params: Map<String, Any>,
        observer: BaseDataModelObserver<BaseDataModel<List<GameWelfareResult.DataListBean>>>
    ) {
        // The request runs on the IO scheduler and the observer is called on the Android main
        // thread. On error the call is resubscribed up to twice with no delay, so the observer
        // sees only the final failure.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getWelfareListData(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }
}
