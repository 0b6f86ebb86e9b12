/*
 * Loads the box home screen data and submits the open-box check, with each method mapping one
 * CommonService call onto one presenter observer. Three loaders take a query map and one submit
 * takes a RequestBody. They share no state, so the presenter may start them in any order, and each
 * reply arrives on the main thread in its own observer.
 */
package com.dalsalor.compat_component.mvp.model

import com.dalsalor.compat_component.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.presenter.BoxListObserver
import com.dalsalor.compat_component.mvp.presenter.LotteryMainUserInfoObserver
import com.dalsalor.compat_component.mvp.presenter.PopularTreasureBoxObserver
import com.jess.arms.mvp.BaseModel
import app.mvp.contract.LotteryMainContract
import com.jess.arms.integration.IRepositoryManager
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import okhttp3.RequestBody
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

//盲盒主页
class LotteryMainModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager) , LotteryMainContract{


    override fun loadLotteryMainInfo(
        map: HashMap<*, *>,
        observer: PopularTreasureBoxObserver
    ) {
        // The cast is unchecked: at runtime only the HashMap type is verified, so the map must
        // already hold String keys for getBoxList.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getBoxList(map as HashMap<String, Any>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    override fun loadLotteryMainList(
        map: HashMap<*, *>,
        prizeObserver: LotteryMainUserInfoObserver
    ) {
        // Calls getBoxUserInfo, and the reply goes to prizeObserver, a
        // LotteryMainUserInfoObserver.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getBoxUserInfo(map as HashMap<String, Any>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(prizeObserver)
    }

    override fun loadLotteryMainStatus(map: HashMap<*, *>, observer: BoxListObserver) {
        // Calls getBoxBarrages with the same unchecked map cast, and BoxListObserver receives the
        // result on the main thread.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getBoxBarrages(map as HashMap<String, Any>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    override fun submitLotteryMainRequest(requestBody: RequestBody, observer: BaseDataModelObserver<BaseDataModel<Any>>) {
        // Posts the same checkBoxOpen request as LotteryDrawModel.drawLottery with the same
        // two-retry policy, so a failed stream resends the same body.
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .checkBoxOpen(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

}
