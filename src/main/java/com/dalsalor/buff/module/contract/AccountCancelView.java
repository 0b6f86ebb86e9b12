package com.dalsalor.buff.module.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of AccountCancelPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface AccountCancelView extends IView {
    void onCountDownFinished();
    void showCountDown(long remainTime);
    void onCancelFailed();
    void onCancelSuccess(long releaseTime);

    default void onCountDownFinish() {
        onCountDownFinished();
    }

    default void onCountDown(long remainTime) {
        showCountDown(remainTime);
    }

    default void onCancelUnavailable() {
        onCancelFailed();
    }
}
