package app.inject.factory;

import app.mvp.contract.CommonProblemView;

/**
 * Read by ProvisionSwitchQ for every id that has no case of its own.
 */
public final class ProviderHolderM2 {
    public final CommonProblemView provider;

    public ProviderHolderM2(CommonProblemView provider) {
        this.provider = provider;
    }
}
