package com.dalsalor.buff.app.contract;

import com.dalsalor.compat_component.mvp.model.entity.ArbitrationListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of PropTradeListArbitrationPresenter: what its screen implements; the presenter's
 * other names for those methods delegate.
 */
public interface PropTradeListArbitrationView extends IView {
    void appendArbitrationList(ArbitrationListResult pageResponse);
    void showArbitrationList(ArbitrationListResult pageResponse);
    void onLoginExpired();
    void showError(String message);

    default void onLoginInvalid() {
        onLoginExpired();
    }

    default void showErrorMessage(String message) {
        showError(message);
    }
}
