package com.dalsalor.buff.app.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of LoginPresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface LoginView extends IView {
}
