package com.dalsalor.buff.app.contract;

import android.arch.lifecycle.Lifecycle;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBindCardResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of PlatformBalanceBindCardResultPresenter: what its screen implements; the
 * presenter's other names for those methods delegate.
 */
public interface PlatformBalanceBindCardResultView extends IView {
    void showResult(PlatformBalanceBindCardResult result);
    Lifecycle provideLifecycle();

    default Lifecycle lifecycleProvider() {
        return provideLifecycle();
    }
}
