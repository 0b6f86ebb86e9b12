/*
 * Declares what a recharge game search screen handles: a fresh result page, appended pages, a
 * platform list, a GetLateDownResult list, load errors and expired login. The four default methods
 * only forward to those callbacks under other names, so a presenter can call either form.
 */
package com.dalsalor.buff.module.contract;

import com.dalsalor.buff.mvp.model.entity.GetLateDownResult;
import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeSearchResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of RechargeGameSearchPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface RechargeGameSearchView extends IView {
    /**
     * showSearchResult and appendSearchResults take the same result type; which one the presenter
     * calls decides whether the screen replaces or extends what it shows.
     */
    void showSearchResult(RechargeSearchResult searchResult);
    void showPlatformList(RechargePlatformListResult result);
    void onLoginExpired();
    void appendSearchResults(RechargeSearchResult searchResult);
    void onLoadError(String errorMessage);
    void showDownList(GetLateDownResult result);

    default void toLogin() {
        onLoginExpired();
    }

    default void appendSearchResult(RechargeSearchResult searchResult) {
        appendSearchResults(searchResult);
    }

    /**
     * Unlike several sibling contracts, errors here reach onLoadError, a callback of this
     * interface, not IView's showMessage.
     */
    default void showErrorMessage(String errorMessage) {
        onLoadError(errorMessage);
    }

    default void showLateDownList(GetLateDownResult result) {
        showDownList(result);
    }
}
