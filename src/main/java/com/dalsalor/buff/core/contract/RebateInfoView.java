package com.dalsalor.buff.core.contract;

import com.dalsalor.buff.mvp.model.entity.RebateInfoResult;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;

/**
 * View contract of RebateInfoPresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface RebateInfoView extends IView {
    void showRebateInfo(RebateInfoResult result);
    void onLoginInvalid();
    void share(String shareUrl);
    void inject(AppComponent appComponent);

    default void onLoginExpired() {
        onLoginInvalid();
    }

    default void onShareNotified(String shareUrl) {
        share(shareUrl);
    }
}
