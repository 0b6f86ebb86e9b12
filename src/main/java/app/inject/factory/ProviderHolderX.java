package app.inject.factory;

import app.mvp.contract.DrawingsView;

/**
 * Holds one DrawingsView, set once at construction; the field is final.
 */
public final class ProviderHolderX {
    public final DrawingsView provider;

    public ProviderHolderX(DrawingsView provider) {
        this.provider = provider;
    }
}
