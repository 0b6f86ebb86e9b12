/*
 * Callbacks for an earnings screen: a summary figure, a paged earnings list, a refresh, login
 * expiry and errors. Three default methods forward alternative names to showEarningsList,
 * refreshEarningsView and onLoginExpired.
 */
package com.dalsalor.buff.base.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetEarningsNumResult;
import com.dalsalor.buff.mvp.model.entity.GetEarningsResult;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of MyEarningsPresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface MyEarningsView extends IView {
    /**
     * Takes only the DataBean part of the summary response, not the whole result.
     */
    void showEarningsNum(GetEarningsNumResult.DataBean bean);
    /**
     * isRefresh tells the screen whether to replace the list or add these entries to it.
     */
    void showEarningsList(List<GetEarningsResult.DataBean.ResultBean> earningsList, boolean isRefresh);
    void refreshEarningsView();
    void onLoginExpired();
    void showError(String message);

    default void showEarnings(List<GetEarningsResult.DataBean.ResultBean> earningsList, boolean isRefresh) {
        showEarningsList(earningsList, isRefresh);
    }

    /**
     * No separate empty state exists: an empty result just triggers refreshEarningsView.
     */
    default void showEmpty() {
        refreshEarningsView();
    }

    /**
     * Routes to onLoginExpired.
     */
    default void showLoginExpired() {
        onLoginExpired();
    }
}
