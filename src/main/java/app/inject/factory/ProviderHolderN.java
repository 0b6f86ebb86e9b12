package app.inject.factory;

import app.mvp.contract.TransactionView;

/**
 * Holds one TransactionView, set once at construction; the field is final.
 */
public final class ProviderHolderN {
    public final TransactionView provider;

    public ProviderHolderN(TransactionView provider) {
        this.provider = provider;
    }
}
