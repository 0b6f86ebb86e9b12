/*
 * Pull-to-refresh for MarketActivity that reloads the market props from page 1, keeping the
 * current game, server, OS type and price sort filters.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class MarketRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MarketActivity activity;

    public MarketRefreshListener(MarketActivity marketActivity) {
        this.activity = marketActivity;
    }

    @Override
    public final void onRefresh() {
        MarketActivity marketActivity = this.activity;
        // pageNo is written before the call, so the stored page matches the page requested.
        marketActivity.pageNo = 1;
        marketActivity.mPresenter.loadMarketProps(marketActivity.pageNo, marketActivity.gameId, marketActivity.serverId, marketActivity.osType, marketActivity.priceSort);
    }
}
