/*
 * Callbacks for a market screen that shows a server list and a list of props, which can be
 * replaced or extended. It also receives logout and error notices. Three default methods forward
 * alternative names to appendPropList, showPropList and onLogout.
 */
package com.dalsalor.buff.base.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetServerListResult;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of MarketPresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface MarketView extends IView {
    /**
     * The page cap arrives together with the server list, so the screen learns both at once.
     */
    void showServerList(GetServerListResult serverListResult, int maxLoadPage);
    /**
     * Extends the current list, while showPropList below replaces it.
     */
    void appendPropList(MarketPropListResult propListResult);
    void showPropList(MarketPropListResult propListResult);
    void onLogout();
    void showError(String msg);

    default void appendMarketProps(MarketPropListResult propListResult) {
        appendPropList(propListResult);
    }

    default void showMarketProps(MarketPropListResult propListResult) {
        showPropList(propListResult);
    }

    /**
     * Login expiry is handled by the same onLogout path.
     */
    default void showLoginExpired() {
        onLogout();
    }
}
