package app.inject.factory;

import app.mvp.contract.ResultView;

/**
 * Read by ProvisionSwitchT for id 5; provider is fixed at construction.
 */
public final class ProviderHolderR0 {
    public final ResultView provider;

    public ProviderHolderR0(ResultView provider) {
        this.provider = provider;
    }
}
