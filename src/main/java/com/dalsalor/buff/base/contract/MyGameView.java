package com.dalsalor.buff.base.contract;

import com.dalsalor.compat_component.mvp.model.entity.SearchDefaultKeyResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of MyGamePresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface MyGameView extends IView {
    void showDefaultKey(SearchDefaultKeyResult key);
    void showError(String msg);

    default void showSearchDefaultKey(SearchDefaultKeyResult key) {
        showDefaultKey(key);
    }

    default void showLoginExpired() {
        // The screen has no handler for this call, so it does nothing.
    }
}
