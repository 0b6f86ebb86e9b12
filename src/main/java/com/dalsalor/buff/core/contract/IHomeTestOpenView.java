package com.dalsalor.buff.core.contract;

import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of HomeTestOpenFragmentPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface IHomeTestOpenView extends IView {
    void showPage(ClassifyXjhuiListFragmentResult.DataPageBean dataPageBean, boolean isRefresh);

    default void showOpenServerPage(ClassifyXjhuiListFragmentResult.DataPageBean dataPageBean, boolean isRefresh) {
        showPage(dataPageBean, isRefresh);
    }
}
