package com.dalsalor.buff.feature.contract;

import com.dalsalor.compat_component.mvp.model.entity.CouponListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponReturnResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of NewCouponActPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface ICouponView extends IView {
    void showCouponList(CouponListResult result);
    void handleGetCouponResult(GetCouponReturnResult result, int type, String account);
    void showToast(String message);

    default void onCouponReceived(GetCouponReturnResult result, int type, String account) {
        handleGetCouponResult(result, type, account);
    }

    default void toLogin() {
        // The screen has no handler for this call, so it does nothing.
    }

    default void showErrorMessage(String message) {
        showToast(message);
    }
}
