package app.inject.factory;

import app.mvp.contract.HomeView;

/**
 * Holds one HomeView, set once at construction; the field is final.
 */
public final class ProviderHolderM {
    public final HomeView provider;

    public ProviderHolderM(HomeView provider) {
        this.provider = provider;
    }
}
