package app.inject.factory;

import app.mvp.contract.ConfirmPayPswView;

/**
 * Holds one ConfirmPayPswView, set once at construction; the field is final.
 */
public final class ProviderHolderW {
    public final ConfirmPayPswView provider;

    public ProviderHolderW(ConfirmPayPswView provider) {
        this.provider = provider;
    }
}
