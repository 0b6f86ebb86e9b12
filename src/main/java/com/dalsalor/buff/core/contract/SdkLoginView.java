package com.dalsalor.buff.core.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of SdkLoginPresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface SdkLoginView extends IView {
    void onGameSdkToken(Object arg0);
    void onLoginExpired();
}
