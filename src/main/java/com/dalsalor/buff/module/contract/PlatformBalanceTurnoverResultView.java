package com.dalsalor.buff.module.contract;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceTurnoverResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of PlatformBalanceTurnoverResultPresenter: what its screen implements; the
 * presenter's other names for those methods delegate.
 */
public interface PlatformBalanceTurnoverResultView extends IView {
    void showResult(PlatformBalanceTurnoverResult result);
    Lifecycle provideLifecycle();

    default Context getContext() {
        return (Context) this;
    }

    default void showTurnoverResult(PlatformBalanceTurnoverResult result) {
        showResult(result);
    }
}
