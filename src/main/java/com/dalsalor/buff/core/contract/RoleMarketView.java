/*
 * Declares the role market screen's part: showing categories and role sale lists, reporting login
 * expiry and errors, and supplying a search keyword. getSearchKeyword is the one call here that
 * returns a value, so data flows from the screen back to its caller. Five defaults map the
 * presenter's names onto the abstract methods, and errors go to IView's showMessage.
 */
package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.ClassifyCategoryResult;
import com.dalsalor.buff.mvp.model.entity.RoleSaleListResult;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of RoleMarketPresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface RoleMarketView extends IView {
    void onCategoriesLoaded(List<ClassifyCategoryResult.DataListBean> categories);
    /**
     * Implementations return the current keyword; the presenter reads it through getGameName.
     */
    String getSearchKeyword();
    void appendSaleList(RoleSaleListResult resp);
    void onSaleListLoaded(RoleSaleListResult resp);
    void showLoginExpired();

    default String getGameName() {
        return getSearchKeyword();
    }

    /**
     * Extra pages go to appendSaleList, while a refresh replaces the list through
     * onSaleListLoaded.
     */
    default void onLoadMoreRoleSales(RoleSaleListResult resp) {
        appendSaleList(resp);
    }

    default void onRefreshRoleSales(RoleSaleListResult resp) {
        onSaleListLoaded(resp);
    }

    default void onLoginExpired() {
        showLoginExpired();
    }

    /**
     * Error text reuses IView's showMessage, with no separate error callback for the screen to
     * implement.
     */
    default void showError(String message) {
        showMessage(message);
    }
}
