package com.dalsalor.buff.base.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of ModifyPayPswPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface ModifyPayPswView extends IView {
    void handleResult(BaseDataResult baseResult);
    void handleLoginExpired();
    void showErrorMessage(String message);

    default void showResult(BaseDataResult baseResult) {
        handleResult(baseResult);
    }

    default void showLoginExpired() {
        handleLoginExpired();
    }
}
