/*
 * Checks the outcome of a card binding. It queries checkBindCardStatus or checkChangeCardStatus
 * according to PlatformBalanceBindCardType and delivers the reply to
 * PlatformBalanceBindCardResultObserver on the main thread, after up to two retries on a stream
 * error.
 */
package com.dalsalor.compat_component.mvp.model

import com.dalsalor.compat_component.mvp.model.api.service.CommonService
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceBindCardResultObserver
import com.jess.arms.mvp.BaseModel
import app.mvp.contract.PlatformBalanceBindCardResultContract
import com.jess.arms.integration.IRepositoryManager
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

//绑定结算卡信息
class PlatformBalanceBindCardResultModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    PlatformBalanceBindCardResultContract {


    override fun checkBindCardStatus(map: HashMap<String, Any>, type: PlatformBalanceBindCardType, observer: PlatformBalanceBindCardResultObserver) {
        val obs = mRepositoryManager.obtainRetrofitService(CommonService::class.java).run {
        // Inside run the service is the receiver, so checkBindCardStatus here is the one-argument
        // CommonService method, not this model's three-argument override of the same name. There
        // is no else branch, so a new enum constant must be handled here before this compiles.
        when (type) {
        PlatformBalanceBindCardType.BIND_CARD -> checkBindCardStatus(map)
        PlatformBalanceBindCardType.CHANGE_BINDING -> checkChangeCardStatus(map)
        }
        }
        obs
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

}
