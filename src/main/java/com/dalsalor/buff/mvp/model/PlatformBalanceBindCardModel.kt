/*
 * Handles bank-card binding for the platform balance. It loads the bank list, sends a bind-card
 * code and checks the bind or change-binding result. Each request goes through a CommonService
 * call on the IO scheduler, is delivered on the main thread and is retried twice with no delay.
 * checkBindCardResult is the only method whose endpoint depends on an argument.
 */
package com.dalsalor.buff.mvp.model

import com.dalsalor.buff.app.contract.PlatformBalanceBindCardContract
import com.dalsalor.buff.mvp.model.api.service.CommonService
import com.dalsalor.buff.mvp.model.entity.BankTypeResult
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBindCardCodeResult
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBindCardResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import okhttp3.RequestBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PlatformBalanceBindCardModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PlatformBalanceBindCardContract {
    override fun checkBindCardResult(body: RequestBody, type: PlatformBalanceBindCardType, observer: BaseDataModelObserver<BaseDataModel<PlatformBalanceBindCardResult>>) {
        // The service is fetched once so both branches below can use it.
        val service = a.a(CommonService::class.java)
        // The when itself is the start of the chain. Each branch must return the same observable
        // type, and every type value needs a branch, so a new binding type needs its own endpoint
        // here. For example, CHANGE_BINDING calls checkChangeCardResult.
        when (type) {
            PlatformBalanceBindCardType.BIND_CARD -> service.checkBindCardResult(body)
            PlatformBalanceBindCardType.CHANGE_BINDING -> service.checkChangeCardResult(body)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelay(2, 0))
                .subscribe(observer)
    }

    /**
     * Sends the body to sendBindCardCode. Retries can send the same code request up to three times
     * if earlier attempts fail.
     */
    override fun sendBindCardCode2(body: RequestBody, observer: BaseDataModelObserver<BaseDataModel<PlatformBalanceBindCardCodeResult>>) {
        a.a(CommonService::class.java)
                .sendBindCardCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelay(2, 0))
                .subscribe(observer)
    }

    /**
     * The bank list comes back as one list, and the map is passed to getBanks unchanged.
     */
    override fun fetchBanks(map: Map<String, Any>, observer: BaseDataModelObserver<BaseDataModel<List<BankTypeResult>>>) {
        a.a(CommonService::class.java)
                .getBanks(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelay(2, 0))
                .subscribe(observer)
    }
}
