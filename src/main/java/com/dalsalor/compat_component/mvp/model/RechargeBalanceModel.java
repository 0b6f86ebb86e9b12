package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBankRechargeResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformQrCodeRechargeResult;
import com.dalsalor.compat_component.mvp.presenter.RechargeBalancePresenter;
import com.dalsalor.compat_component.utils.UserInfoSyncCompat;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.RechargeModel3;

import java.util.HashMap;
import java.util.Map;

import lc.l_2;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * <p>Description: 平台币充值 Model</p>
 */
public class RechargeBalanceModel extends BaseModel implements RechargeModel3 {
    public RechargeBalanceModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final l_2 getAvailablePayChannel(HashMap hashMap) {
        return ((CommonService) this.a.a()).getAvailablePayChannel(hashMap);
    }

    @Override
    public final l_2 appCurrencyPay(HashMap hashMap) {
        return ((CommonService) this.a.a()).appCurrencyPay(hashMap);
    }

    @Override
    public final l_2 selectPayChannel(HashMap hashMap) {
        return ((CommonService) this.a.a()).selectPayChannel(hashMap);
    }

    @Override
    public final l_2<BaseDataModel<PlatformQrCodeRechargeResult>> checkAppCurrencyRechargeStatus(Map<String, Object> map) {
        return android.support.v4.media.a_2.v(2, 0, ((CommonService) this.a.a()).checkAppCurrencyRechargeStatus(map));
    }

    @Override
    public final l_2 getUserInfo(HashMap hashMap) {
        return UserInfoSyncCompat.syncUserInfo();
    }

    @Override
    public final l_2 verifiedName(HashMap hashMap) {
        return ((CommonService) this.a.a()).verifiedName(hashMap);
    }

    @Override
    public final void getPlatformBalanceBanks(HashMap hashMap, RechargeBalancePresenter.PlatformBalanceBankObserver platformBalanceBankObserver) {
        ((CommonService) this.a.a()).getPlatformBalanceBanks(hashMap)
                .subscribeOn(tc.a_2.c)
                .observeOn(mc.a_2.a())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(platformBalanceBankObserver);
    }

    @Override
    public final l_2<BaseDataModel<PlatformBalanceBankRechargeResult>> queryPlatformBalanceRecharge(Map<String, Object> map) {
        return ((CommonService) this.a.a()).queryPlatformBalanceRecharge(map);
    }
}
