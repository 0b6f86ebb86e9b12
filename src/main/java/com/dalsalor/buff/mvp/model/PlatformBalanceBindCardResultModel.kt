/*
 * Asks the server for the state of a platform-balance card operation, picking one of two check
 * endpoints by operation type and delivering the response to the caller's observer on the main
 * thread. The request runs on the IO scheduler and, on error, is resubscribed up to two more times
 * with no delay before the observer sees the failure.
 */
package com.dalsalor.buff.mvp.model

import com.dalsalor.buff.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBindCardResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

class PlatformBalanceBindCardResultModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), com.dalsalor.buff.app.contract.PlatformBalanceBindCardResultModel {
    override fun checkCardStatus(map: Map<String, Any>, type: PlatformBalanceBindCardType, observer: BaseDataModelObserver<BaseDataModel<PlatformBalanceBindCardResult>>) {
        val service = mRepositoryManager.obtainRetrofitService(CommonService::class.java)
        // Because the when is used as an expression, it must cover every
        // PlatformBalanceBindCardType value, so a new value will not compile until it is given an
        // endpoint here.
        val observable = when(type) {
            PlatformBalanceBindCardType.BIND_CARD -> service.checkBindCardStatus(map)
            PlatformBalanceBindCardType.CHANGE_BINDING -> service.checkChangeCardStatus(map)
        }
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }
}
