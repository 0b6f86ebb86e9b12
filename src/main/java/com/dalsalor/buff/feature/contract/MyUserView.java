/*
 * Screen callbacks for a user count and a paged user list. Each default method only forwards under
 * a second name to one abstract method, so a screen implements the five abstract ones.
 */
package com.dalsalor.buff.feature.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetUserNumResult;
import com.dalsalor.compat_component.mvp.model.entity.GetUserResult;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of MyUserPresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface MyUserView extends IView {
    void showUserNum(GetUserNumResult.DataBean dataBean);
    void showError(String msg);
    void onTokenInvalid();
    void showNoMore();
    /**
     * isRefresh is passed through unchanged, including by showUsers. What it does to the shown
     * list is left to the implementing screen.
     */
    void showUserList(List<GetUserResult.DataBean.ResultBean> data, boolean isRefresh);

    default void showErrorMessage(String msg) {
        showError(msg);
    }

    default void toLogin() {
        onTokenInvalid();
    }

    default void onNoData() {
        showNoMore();
    }

    default void showUsers(List<GetUserResult.DataBean.ResultBean> data, boolean isRefresh) {
        showUserList(data, isRefresh);
    }
}
