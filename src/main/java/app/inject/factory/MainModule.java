package app.inject.factory;

import app.mvp.contract.HomeView2;

/**
 * The main screen's module: read by ProvisionSwitchQ for id 2, and passed to MainModelFactory.
 */
public final class MainModule {

    public final HomeView2 provider;

    public MainModule(HomeView2 provider) {
        this.provider = provider;
    }
}
