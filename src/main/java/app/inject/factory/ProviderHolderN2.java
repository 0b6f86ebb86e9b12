package app.inject.factory;

import app.mvp.contract.BaseSimpleView;

/**
 * Holds one BaseSimpleView, set once at construction; the field is final.
 */
public final class ProviderHolderN2 {
    public final BaseSimpleView provider;

    public ProviderHolderN2(BaseSimpleView provider) {
        this.provider = provider;
    }
}
