package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseStringResult;
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Contract of VoucherSelectList: its model and view interfaces.
 */
public interface VoucherSelectListContract {
    /**
     * Model contract of VoucherSelectListPresenter: the requests its model implements; the
     * presenter's other names for them delegate.
     */
    interface Model extends IModel {
        Observable<SelectCouponResult> getCoupon(Map<String, Object> params);
        Observable<BaseStringResult> getNotApplicableGame(Map<String, Object> params);
    }

    /**
     * View contract of VoucherSelectListPresenter: what its screen implements; the presenter's
     * other names for those methods delegate.
     */
    interface View extends IView {
        void showCouponList(SelectCouponResult data);
        void onLoginInvalid();
        void onCouponMessageLoaded(BaseStringResult msg);

        default void showCoupons(SelectCouponResult data) {
            showCouponList(data);
        }

        default void onLoginExpired() {
            onLoginInvalid();
        }

        default void showError(String message) {
            showMessage(message);
        }

        default void showNotApplicableGame(BaseStringResult msg) {
            onCouponMessageLoaded(msg);
        }
    }
}
