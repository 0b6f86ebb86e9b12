package com.dalsalor.buff.core.contract;

import android.arch.lifecycle.Lifecycle;
import com.dalsalor.buff.mvp.model.entity.ApproveIDCardImageResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of PlatformBalanceBindUserPresenter: what its screen implements; the presenter's
 * other names for those methods delegate.
 */
public interface PlatformBalanceBindUserView extends IView {
    Lifecycle provideLifecycle();
    void showResult(boolean success, ApproveIDCardImageResult data);
    void showReviewing();

    default Lifecycle lifecycle() {
        return provideLifecycle();
    }

    default void showApproveResult(boolean success, ApproveIDCardImageResult data) {
        showResult(success, data);
    }

    default void showProcessing() {
        showReviewing();
    }
}
