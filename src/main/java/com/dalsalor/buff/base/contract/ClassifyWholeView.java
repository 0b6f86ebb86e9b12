package com.dalsalor.buff.base.contract;

import com.dalsalor.compat_component.mvp.model.entity.ClassifyTagListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of ClassifyWholePresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface ClassifyWholeView extends IView {
    void showTagList(ClassifyTagListResult tagListResult);
    void showError(String msg);

    default void onTagListLoaded(ClassifyTagListResult tagListResult) {
        showTagList(tagListResult);
    }
}
