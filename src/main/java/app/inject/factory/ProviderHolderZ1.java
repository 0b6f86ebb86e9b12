package app.inject.factory;

import app.mvp.contract.GameListView;

/**
 * Read by ProvisionSwitchT for id 22; provider is fixed at construction.
 */
public final class ProviderHolderZ1 {
    public final GameListView provider;

    public ProviderHolderZ1(GameListView gameListView) {
        provider = gameListView;
    }
}
