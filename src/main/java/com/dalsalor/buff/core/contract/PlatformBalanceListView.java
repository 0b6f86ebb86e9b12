package com.dalsalor.buff.core.contract;

import android.arch.lifecycle.Lifecycle;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceListResult;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of PlatformBalanceListPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface PlatformBalanceListView extends IView {
    Lifecycle provideLifecycle();
    void showEmptyView();
    void onBalanceListLoaded(List<PlatformBalanceListResult> dataList, int page, int pageCount);

    default Lifecycle lifecycle() {
        return provideLifecycle();
    }

    default void showLoadError() {
        showEmptyView();
    }

    default void showBalanceList(List<PlatformBalanceListResult> dataList, int page, int pageCount) {
        onBalanceListLoaded(dataList, page, pageCount);
    }
}
