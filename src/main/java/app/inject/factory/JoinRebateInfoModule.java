package app.inject.factory;

import app.mvp.contract.RebateView2;

/**
 * The join-rebate screen's module: CacheModelFactory and CacheViewFactory read it for id 9.
 */
public final class JoinRebateInfoModule {

    public final RebateView2 provider;

    public JoinRebateInfoModule(RebateView2 provider) {
        this.provider = provider;
    }
}
