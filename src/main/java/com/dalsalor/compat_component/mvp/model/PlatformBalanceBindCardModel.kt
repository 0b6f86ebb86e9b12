/*
 * Wraps the settlement card binding requests: listing banks, sending a verification code, and
 * confirming either a first binding or a change of binding. bindCard picks the CommonService call
 * from PlatformBalanceBindCardType and then applies the same IO-to-main-thread pipeline and
 * two-retry policy as the other methods. No state is kept between calls, so any order between
 * sending the code and confirming is up to the caller.
 */
package com.dalsalor.compat_component.mvp.model

import com.dalsalor.compat_component.mvp.model.api.service.CommonService
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceBindCardListObserver
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceBindCardObserver
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBindCardCodeResult
import com.jess.arms.mvp.BaseModel
import app.mvp.contract.PlatformBalanceBindCardContract
import com.jess.arms.integration.IRepositoryManager
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import okhttp3.RequestBody
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

//绑定结算卡
class PlatformBalanceBindCardModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    PlatformBalanceBindCardContract {

    override fun loadBindCardInfo(
        map: HashMap<String, Any>,
        observer: PlatformBalanceBindCardListObserver
    ) {
        // The bank list reaches PlatformBalanceBindCardListObserver on the main thread, after up
        // to two retries on a stream error.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getBanks(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    override fun bindCard(
        requestBody: RequestBody,
        type: PlatformBalanceBindCardType,
        observer: PlatformBalanceBindCardObserver
    ) {
        // Inside run the service is the receiver, so the when can call its methods directly.
        // Because the when is an expression, each branch yields the Observable that obs holds.
        val obs = mRepositoryManager.obtainRetrofitService(CommonService::class.java).run {
            // There is no else branch, so adding a constant to PlatformBalanceBindCardType stops
            // this from compiling until the new constant is handled. For example, CHANGE_BINDING
            // posts requestBody to checkChangeCardResult rather than checkBindCardResult.
            when (type) {
            PlatformBalanceBindCardType.BIND_CARD -> checkBindCardResult(requestBody)
            PlatformBalanceBindCardType.CHANGE_BINDING -> checkChangeCardResult(requestBody)
            }
        }
        // Scheduling and retry are applied once after the branch, so both binding paths behave the
        // same. A retry resends requestBody to whichever endpoint was chosen.
        obs
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    override fun submitBindCardRequest(
        requestBody: RequestBody,
        observer: BaseDataModelObserver<BaseDataModel<PlatformBalanceBindCardCodeResult>>,
    ) {
        // sendBindCardCode replies with a BaseDataModel wrapping
        // PlatformBalanceBindCardCodeResult, which the generic observer receives on the main
        // thread.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .sendBindCardCode(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }
}
