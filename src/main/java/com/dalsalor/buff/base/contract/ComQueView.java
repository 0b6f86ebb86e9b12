package com.dalsalor.buff.base.contract;

import com.dalsalor.compat_component.mvp.model.entity.ComQueResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of ComQuePresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface ComQueView extends IView {
    void showResult(ComQueResult result);
    void showError(String errorMsg);

    default void onCommonProblemsLoaded(ComQueResult result) {
        showResult(result);
    }
}
