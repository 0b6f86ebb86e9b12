package com.dalsalor.buff.app.contract;

import com.dalsalor.compat_component.mvp.model.entity.PropRedNumResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of PropTradeListPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface PropTradeListActivityView extends IView {
    void showPropRedNum(PropRedNumResult result);
    void handleLoginExpired();
    void showError(String e);

    default void onLoginInvalid() {
        handleLoginExpired();
    }

    default void showErrorMessage(String e) {
        showError(e);
    }
}
