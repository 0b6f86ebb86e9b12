package app.inject.factory;

import app.mvp.contract.ClassifyTagView;

/**
 * Read by ProvisionSwitchQ for id 0; provider is fixed at construction.
 */
public final class ProviderHolderP {
    public final ClassifyTagView provider;

    public ProviderHolderP(ClassifyTagView provider) {
        this.provider = provider;
    }
}
