/*
 * Holds one SelectGameView in a final field; ProvisionSwitchT returns it for id 22.
 */
package app.inject.factory;

import app.mvp.contract.SelectGameView;

public final class SelectGameModule {
    public final SelectGameView provider;

    public SelectGameModule(SelectGameView gameListView) {
        provider = gameListView;
    }
}
