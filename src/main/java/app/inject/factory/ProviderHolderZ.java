package app.inject.factory;

import app.mvp.contract.EarningsView;

/**
 * Holds one EarningsView, set once at construction; the field is final.
 */
public final class ProviderHolderZ {
    public final EarningsView provider;

    public ProviderHolderZ(EarningsView provider) {
        this.provider = provider;
    }
}
