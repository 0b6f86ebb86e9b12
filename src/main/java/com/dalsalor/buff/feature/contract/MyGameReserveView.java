package com.dalsalor.buff.feature.contract;

import com.dalsalor.buff.mvp.model.entity.MyGameReserveResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of MyGameReservePresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface MyGameReserveView extends IView {
    void appendResult(MyGameReserveResult result);
    void showResult(MyGameReserveResult result);
    void showLogin();
    void showError(String msg);

    default void showMoreReserves(MyGameReserveResult result) {
        appendResult(result);
    }

    default void showReserves(MyGameReserveResult result) {
        showResult(result);
    }

    default void toLogin() {
        showLogin();
    }

    default void showErrorMessage(String msg) {
        showError(msg);
    }
}
