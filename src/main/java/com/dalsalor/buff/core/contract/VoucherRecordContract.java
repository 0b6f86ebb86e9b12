package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.VoucherRecordListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Contract of VoucherRecord: its model and view interfaces.
 */
public interface VoucherRecordContract {
    /**
     * Model contract of VoucherRecordPresenter: the requests its model implements; the presenter's
     * other names for them delegate.
     */
    interface Model extends IModel {
        Observable<VoucherRecordListResult> getCouponRecordList(Map<String, Object> params);
    }

    /**
     * View contract of VoucherRecordPresenter: what its screen implements; the presenter's other
     * names for those methods delegate.
     */
    interface View extends IView {
        void appendRecords(VoucherRecordListResult result);
        void onLoginInvalid();
        void setRecords(VoucherRecordListResult result);
        void onRequestError(String des);

        default void onLoginExpired() {
            onLoginInvalid();
        }

        default void showRecords(VoucherRecordListResult result) {
            setRecords(result);
        }

        default void showError(String des) {
            onRequestError(des);
        }
    }
}
