package com.dalsalor.buff.base.contract;

import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of ClassifyListFragmentPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface ClassifyListFragmentView extends IView {
    void showGameList(ClassifyXjhuiListFragmentResult.DataPageBean dataBean, boolean isFirst, int sortType);
    void finishLoading();
    void showError(String msg);

    default void onListLoaded(ClassifyXjhuiListFragmentResult.DataPageBean dataBean, boolean isFirst, int sortType) {
        showGameList(dataBean, isFirst, sortType);
    }

    default void onNoMoreData() {
        // The screen has no handler for this call, so it does nothing.
    }
}
