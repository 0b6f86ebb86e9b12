package app.inject.factory;

import app.mvp.contract.BuyAccountView;

/**
 * Holds one BuyAccountView, set once at construction; the field is final.
 */
public final class ProviderHolderN {
    public final BuyAccountView provider;

    public ProviderHolderN(BuyAccountView provider) {
        this.provider = provider;
    }
}
