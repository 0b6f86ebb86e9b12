package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.VoucherHisListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Contract of VoucherHisList: its model and view interfaces.
 */
public interface VoucherHisListContract {
    /**
     * Model contract of VoucherHisListPresenter: the requests its model implements; the presenter's
     * other names for them delegate.
     */
    interface Model extends IModel {
        Observable<VoucherHisListResult> getVoucherHisList(Map<String, Object> params);
    }

    /**
     * View contract of VoucherHisListPresenter: what its screen implements; the presenter's other
     * names for those methods delegate.
     */
    interface View extends IView {
        void showVoucherHisList(VoucherHisListResult result);
        void logout();
        void onError(String message);

        default void showHistoryList(VoucherHisListResult result) {
            showVoucherHisList(result);
        }

        default void onLoginExpired() {
            logout();
        }

        default void showError(String message) {
            onError(message);
        }
    }
}
