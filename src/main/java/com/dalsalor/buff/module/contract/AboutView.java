package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.VersionResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of AboutPresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface AboutView extends IView {
    void showVersionInfo(VersionResult.Version data);

    default void showVersion(VersionResult.Version data) {
        showVersionInfo(data);
    }

    default void showError(String message) {
        showMessage(message);
    }
}
