/*
 * Callbacks for the recharge-record screen: login expiry, record pages, refresh errors, role-info
 * submission and the Tencent order-account check. Six abstract methods do the work, and six
 * default methods forward to them one-to-one with arguments unchanged.
 */
package com.dalsalor.buff.app.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of RechargeRecordPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface RechargeRecordView extends IView {
    void onLoginInvalid();
    void appendRecords(RechargeRecordResult result);
    void onRechargeRecordLoaded(RechargeRecordResult result);
    void showRefreshError(String msg);
    void onAddSuccess(BaseResult result);
    void onRechargeResult(BaseIntResult result, int code);

    /**
     * The naming runs the other way from the trade-list views: onLoginInvalid is abstract, and
     * onLoginExpired is the forwarding default.
     */
    default void onLoginExpired() {
        onLoginInvalid();
    }

    default void showMoreRecords(RechargeRecordResult result) {
        appendRecords(result);
    }

    default void showRecords(RechargeRecordResult result) {
        onRechargeRecordLoaded(result);
    }

    /**
     * Any error routed here reaches showRefreshError, so that handler also receives errors that
     * are not refresh errors.
     */
    default void showError(String msg) {
        showRefreshError(msg);
    }

    default void onRoleInfoSubmitted(BaseResult result) {
        onAddSuccess(result);
    }

    /**
     * Both result and code reach onRechargeResult untouched; code is chosen by the caller.
     */
    default void showTencentOrderAccount(BaseIntResult result, int code) {
        onRechargeResult(result, code);
    }
}
