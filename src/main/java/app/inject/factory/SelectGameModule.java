package app.inject.factory;

import app.mvp.contract.GameListView;

/**
 * Read by ProvisionSwitchT for id 22; provider is fixed at construction.
 */
public final class SelectGameModule {
    public final GameListView provider;

    public SelectGameModule(GameListView gameListView) {
        provider = gameListView;
    }
}
