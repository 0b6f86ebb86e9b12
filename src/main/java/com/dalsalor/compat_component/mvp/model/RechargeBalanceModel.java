/*
 * Wraps the platform-balance recharge requests. Most methods cast a.a() to CommonService and hand
 * back the Observable unsubscribed for the presenter to schedule. getPlatformBalanceBanks instead
 * subscribes at once and reports only through the observer it is given. getUserInfo is served by
 * UserInfoSyncCompat, and every other method reads field a, which onDestroy clears.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBankRechargeResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformQrCodeRechargeResult;
import com.dalsalor.compat_component.utils.UserInfoSyncCompat;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.RechargeBalanceContract;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * <p>Description: 平台币充值 Model</p>
 */
public class RechargeBalanceModel extends BaseModel implements RechargeBalanceContract {
    public RechargeBalanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        // Any method below except getUserInfo reads a, so after this they throw
        // NullPointerException.
        this.a = null;
    }

    @Override
    public final Observable getAvailablePayChannel(HashMap hashMap) {
        return ((CommonService) this.a.a()).getAvailablePayChannel(hashMap);
    }

    @Override
    public final Observable appCurrencyPay(HashMap hashMap) {
        return ((CommonService) this.a.a()).appCurrencyPay(hashMap);
    }

    @Override
    public final Observable selectPayChannel(HashMap hashMap) {
        return ((CommonService) this.a.a()).selectPayChannel(hashMap);
    }

    /**
     * The service Observable is passed to a_2.v along with 2 and 0, and whatever that returns is
     * what the caller subscribes to. The map goes through unchanged.
     */
    @Override
    public final Observable<BaseDataModel<PlatformQrCodeRechargeResult>> checkAppCurrencyRechargeStatus(Map<String, Object> map) {
        return android.support.v4.media.a_2.v(2, 0, ((CommonService) this.a.a()).checkAppCurrencyRechargeStatus(map));
    }

    /**
     * The result comes from UserInfoSyncCompat.syncUserInfo() rather than from the CommonService
     * cast, so this method never reads field a.
     */
    @Override
    public final Observable getUserInfo(HashMap hashMap) {
        return UserInfoSyncCompat.syncUserInfo();
    }

    @Override
    public final Observable verifiedName(HashMap hashMap) {
        return ((CommonService) this.a.a()).verifiedName(hashMap);
    }

    /**
     * The request is sent right away. It runs on the io scheduler and its results reach the
     * observer on the Android main thread. RetryWithDelay(2, 0) resubscribes after an error up to
     * two times with no wait, and since retryWhen sits after subscribeOn, each retry runs on io
     * again. That makes at most three attempts before onError. Nothing is returned, so only the
     * Disposable the observer receives can cancel it.
     */
    @Override
    public final void getPlatformBalanceBanks(HashMap hashMap, com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver<BaseDataModel<java.util.List<com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBankResult>>> platformBalanceBankObserver) {
        ((CommonService) this.a.a()).getPlatformBalanceBanks(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(platformBalanceBankObserver);
    }

    /**
     * The typed recharge query is returned unsubscribed; the map's keys are forwarded exactly as
     * given.
     */
    @Override
    public final Observable<BaseDataModel<PlatformBalanceBankRechargeResult>> queryPlatformBalanceRecharge(Map<String, Object> map) {
        return ((CommonService) this.a.a()).queryPlatformBalanceRecharge(map);
    }
}
