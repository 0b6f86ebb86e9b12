/*
 * Supplies the balance top-up flow with its network calls: a recharge query, user info, payment,
 * pay-channel selection, name verification and the bank list. Most methods hand the caller's map
 * to CommonService and return a cold Observable for the presenter to subscribe to and schedule.
 * getPlatformBalanceBanks2 instead subscribes itself and hands results to the given observer, so
 * its caller gets nothing back and sees results only through that observer.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBankRechargeResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBankResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RechargeBalanceModel extends BaseModel implements com.dalsalor.buff.module.contract.RechargeBalanceModel {
    Gson gson;
    Application application;

    public RechargeBalanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseDataModel<PlatformBalanceBankRechargeResult>> queryPlatformBalanceRecharge2(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryPlatformBalanceRecharge(map);
    }

    @Override
    public Observable<UserInfoResult> getUserInfo(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserInfo(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public Observable<OrderPayResult> orderPay(Map<String, Object> map) {
        // Although the method name matches, this calls appCurrencyPay, not the orderPay endpoint
        // that RechargeModel uses, so the two models pay through different requests.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).appCurrencyPay(map);
    }

    @Override
    public Observable<BaseIntResult> selectPayChannel(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).selectPayChannel(map);
    }

    @Override
    public Observable<BaseResult> verifiedName(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).verifiedName(map);
    }

    @Override
    public void getPlatformBalanceBanks2(Map<String, Object> map, final BaseDataModelObserver<BaseDataModel<List<PlatformBalanceBankResult>>> observer) {
        // The network work runs on the io scheduler and the observer is called on the Android main
        // thread. retryWhen sits after observeOn, so an error first reaches it on the main thread;
        // it then resubscribes upstream, which sends the request again on io. RetryWithDelay(2, 0)
        // allows at most two retries with no wait, three attempts in all, before the error reaches
        // the observer.
        mRepositoryManager.obtainRetrofitService(CommonService.class).getPlatformBalanceBanks(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(observer);
    }


}
