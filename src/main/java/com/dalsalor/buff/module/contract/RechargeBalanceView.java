package com.dalsalor.buff.module.contract;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBankResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of RechargeBalancePresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface RechargeBalanceView extends IView {
    void onUserInfoLoaded(UserInfoResult result);
    void showToastMessage(String message);
    void handleOrderResult(OrderPayResult orderPayResult);
    void showBankSelectDialog(List<PlatformBalanceBankResult> banks, boolean isReady);
    void onRechargeFailed(BaseResult baseResult);
    void onIntResultReceived(BaseIntResult result);
    void handleLoginExpired();
    void finishRecharge();
    void onPayInfoLoaded();
    Lifecycle provideLifecycle();

    default void showUserInfo(UserInfoResult result) {
        onUserInfoLoaded(result);
    }

    default void showStatusMessage(String message) {
        showToastMessage(message);
    }

    default void showErrorMessage(String message) {
        showMessage(message);
    }

    default void showPayOrder(OrderPayResult orderPayResult) {
        handleOrderResult(orderPayResult);
    }

    default void showBankList(List<PlatformBalanceBankResult> banks, boolean isReady) {
        showBankSelectDialog(banks, isReady);
    }

    default void showVerifyResult(BaseResult baseResult) {
        onRechargeFailed(baseResult);
    }

    default void showPayChannel(BaseIntResult result) {
        onIntResultReceived(result);
    }

    default void toLogin() {
        handleLoginExpired();
    }

    default void showRealNameRequired() {
        finishRecharge();
    }

    default void closePage() {
        onPayInfoLoaded();
    }

    default Context getContext() {
        return (Context) this;
    }
}
