package com.dalsalor.buff.arch.contract;

import com.dalsalor.buff.mvp.model.entity.ArbitrationDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of ArbitrationDetailActivityPresenter: what its screen implements; the presenter's
 * other names for those methods delegate.
 */
public interface ArbitrationDetailView extends IView {
    void showArbitrationDetail(ArbitrationDetailResult result);
    void handleLoginExpired();
    void onRefundCancelled(BaseResult result);
    void showToast(String msg);

    default void onTokenExpired() {
        handleLoginExpired();
    }

    default void showArbitrationState(BaseResult result) {
        onRefundCancelled(result);
    }

    default void showErrorMessage(String msg) {
        showToast(msg);
    }
}
