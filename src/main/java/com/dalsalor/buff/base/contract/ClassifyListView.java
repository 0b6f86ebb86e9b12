package com.dalsalor.buff.base.contract;

import com.dalsalor.compat_component.mvp.model.entity.ClassifyTagListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of ClassifyListPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface ClassifyListView extends IView {
    void onTagListLoaded(ClassifyTagListResult result);
    void showError(String msg);
}
