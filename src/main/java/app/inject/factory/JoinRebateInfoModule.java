package app.inject.factory;

import app.mvp.contract.JoinRebateInfoView;

/**
 * The join-rebate screen's module: CacheModelFactory and CacheViewFactory read it for id 9.
 */
public final class JoinRebateInfoModule {

    public final JoinRebateInfoView provider;

    public JoinRebateInfoModule(JoinRebateInfoView provider) {
        this.provider = provider;
    }
}
