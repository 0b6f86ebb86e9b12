package app.inject.factory;

import app.mvp.contract.ComQuestionView;

/**
 * Read by ProvisionSwitchT for id 0; provider is fixed at construction.
 */
public final class ProviderHolderS {
    public final ComQuestionView provider;

    public ProviderHolderS(ComQuestionView provider) {
        this.provider = provider;
    }
}
