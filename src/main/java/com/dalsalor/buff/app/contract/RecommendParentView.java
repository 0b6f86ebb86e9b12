package com.dalsalor.buff.app.contract;

import com.dalsalor.compat_component.mvp.model.entity.BlockListResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchDefaultKeyResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of RecommendParentPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface RecommendParentView extends IView {
    void showBlockList(BlockListResult blockListResult, boolean loginChange);
    void showUserInfo(UserInfoResult userInfoBean);
    void showSearchKey(SearchDefaultKeyResult data);

    default void showError(String message) {
        showMessage(message);
    }

    default void showSearchDefaultKey(SearchDefaultKeyResult data) {
        showSearchKey(data);
    }

    default void onLoginExpired() {
        // The screen has no handler for this call, so it does nothing.
    }
}
