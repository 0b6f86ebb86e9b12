package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.ActiveListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of ActiveListPresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface ActiveListView extends IView {
    void showResult(ActiveListResult result);
    void showError(String detailMessage);

    default void showActiveList(ActiveListResult result) {
        showResult(result);
    }
}
