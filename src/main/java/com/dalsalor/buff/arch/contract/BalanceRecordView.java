/*
 * Declares what the balance record screen receives: lists of records, an empty state, user info,
 * messages and login expiry.
 */
package com.dalsalor.buff.arch.contract;

import com.dalsalor.compat_component.mvp.model.entity.BalanceRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of BalanceRecordPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface BalanceRecordView extends IView {
    /**
     * These five are the only abstract methods, and the four defaults below just forward to them,
     * so implementing these five covers the whole contract.
     */
    void showEmptyState();
    void onLoginExpired();
    void showToast(String message);
    void saveUserInfo(UserInfoResult user);
    void showRecords(List<BalanceRecordResult.DataPageBean.ResultBean> list, boolean isRefresh);

    default void showEmpty() {
        showEmptyState();
    }

    default void onTokenExpired() {
        onLoginExpired();
    }

    default void showErrorMessage(String message) {
        showToast(message);
    }

    default void showUserInfo(UserInfoResult user) {
        saveUserInfo(user);
    }
}
