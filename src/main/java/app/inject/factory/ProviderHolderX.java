package app.inject.factory;

import app.mvp.contract.SettingsView;

/**
 * Holds one SettingsView, set once at construction; the field is final.
 */
public final class ProviderHolderX {
    public final SettingsView provider;

    public ProviderHolderX(SettingsView provider) {
        this.provider = provider;
    }
}
