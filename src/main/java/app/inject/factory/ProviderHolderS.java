/*
 * Holds one ComQueView; ProvisionSwitchT null-checks it and returns it for id 0.
 */
package app.inject.factory;

import app.mvp.contract.ComQueView;

public final class ProviderHolderS {
    public final ComQueView provider;

    public ProviderHolderS(ComQueView provider) {
        this.provider = provider;
    }
}
