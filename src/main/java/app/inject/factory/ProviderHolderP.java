/*
 * Holds one ClassifyWholeView in a final field; ProvisionSwitchQ returns it for id 0.
 */
package app.inject.factory;

import app.mvp.contract.ClassifyWholeView;

public final class ProviderHolderP {
    public final ClassifyWholeView provider;

    public ProviderHolderP(ClassifyWholeView provider) {
        this.provider = provider;
    }
}
