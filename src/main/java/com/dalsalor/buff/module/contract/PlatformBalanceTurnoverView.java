package com.dalsalor.buff.module.contract;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceTurnoverCodeResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceTurnoverResult;
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType;
import com.jess.arms.mvp.IView;

/**
 * View contract of PlatformBalanceTurnoverPresenter: what its screen implements; the presenter's
 * other names for those methods delegate.
 */
public interface PlatformBalanceTurnoverView extends IView {
    void onTurnoverSuccess(PlatformBalanceTurnoverResult result, PlatformBalanceTurnoverType type);
    void showTurnoverCode(PlatformBalanceTurnoverCodeResult result);
    void showWithdrawable(String result);
    void closeActivity();
    Lifecycle provideLifecycle();

    default Context getContext() {
        return (Context) this;
    }

    default void onTurnoverCodeSuccess(PlatformBalanceTurnoverCodeResult result) {
        showTurnoverCode(result);
    }

    default void showNotice(String result) {
        showWithdrawable(result);
    }
}
