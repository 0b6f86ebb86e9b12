package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseStringResult;
import com.dalsalor.compat_component.mvp.model.entity.IntegerDataResult;
import com.dalsalor.buff.mvp.model.entity.VoucherListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Contract of VoucherList: its model and view interfaces.
 */
public interface VoucherListContract {
    /**
     * Model contract of VoucherListPresenter: the requests its model implements; the presenter's
     * other names for them delegate.
     */
    interface Model extends IModel {
        Observable<VoucherListResult> getMyVoucherList(Map<String, Object> params);
        Observable<IntegerDataResult> canRecharge(Map<String, Object> params);
        Observable<BaseStringResult> getNotApplicableGame(Map<String, Object> params);
    }

    /**
     * View contract of VoucherListPresenter: what its screen implements; the presenter's other
     * names for those methods delegate.
     */
    interface View extends IView {
        void showVoucherList(VoucherListResult result);
        void onRechargeCheck(IntegerDataResult integerDataResult);
        void onLoginInvalid();
        void onLoadError(String des);
        void onShowMessage(BaseStringResult baseStringResult);

        default void showCanRecharge(IntegerDataResult integerDataResult) {
            onRechargeCheck(integerDataResult);
        }

        default void onLoginExpired() {
            onLoginInvalid();
        }

        default void showError(String des) {
            onLoadError(des);
        }

        default void showNotApplicableGame(BaseStringResult baseStringResult) {
            onShowMessage(baseStringResult);
        }
    }
}
