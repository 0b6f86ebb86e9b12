package com.dalsalor.buff.core.contract;

import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of HomeYYFragmentPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface HomeYYView extends IView {
    void showData(ClassifyXjhuiListFragmentResult.DataPageBean dataPageBean, boolean isRefresh);

    default void showReserveTagPage(ClassifyXjhuiListFragmentResult.DataPageBean dataPageBean, boolean isRefresh) {
        showData(dataPageBean, isRefresh);
    }
}
