/*
 * An RxJava Consumer that routes a GetServerListResult by its code to a MarketPresenter's c. Code
 * 0 shows the server list, code 1001 hides loading, and any other code shows the result's message
 * through showError.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.GetServerListResult;

import io.reactivex.functions.Consumer;

public final class ServerListConsumer implements Consumer {

    public final MarketPresenter marketPresenter;

    public ServerListConsumer(MarketPresenter marketPresenter, int i) {
        this.marketPresenter = marketPresenter;
    }

    @Override
    public final void accept(Object response) throws Exception {
        final GetServerListResult result = (GetServerListResult) response;
        if (result.getCode() == 0){
            marketPresenter.c.showServerList(result);
        } else if (result.getCode() == 1001 ) {
            marketPresenter.c.hideLoading();
        } else {
            marketPresenter.c.showError(result.getMessage());
        }
    }
}
