package com.dalsalor.buff.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.SortXjhuiListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Contract of Sort: its model and view interfaces.
 */
public interface SortContract {
    /**
     * Model contract of SortPresenter: the requests its model implements; the presenter's other
     * names for them delegate.
     */
    interface Model extends IModel {
        Observable<SortXjhuiListResult> getSortXjhuiList(Map<String, Object> map);
    }

    /**
     * View contract of SortPresenter: what its screen implements; the presenter's other names for
     * those methods delegate.
     */
    interface View extends IView {
        void appendResult(SortXjhuiListResult result1);
        void showResult(SortXjhuiListResult result);
        void showError(String error);

        default void showMoreSortList(SortXjhuiListResult result1) {
            appendResult(result1);
        }

        default void showSortList(SortXjhuiListResult result) {
            showResult(result);
        }
    }
}
