package app.inject.factory;

import app.mvp.contract.AccountSecurityView;

/**
 * Holds one AccountSecurityView, set once at construction; the field is final.
 */
public final class ProviderHolderW {
    public final AccountSecurityView provider;

    public ProviderHolderW(AccountSecurityView provider) {
        this.provider = provider;
    }
}
