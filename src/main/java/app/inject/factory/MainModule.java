package app.inject.factory;

import app.mvp.contract.MainView;

/**
 * The main screen's module: read by ProvisionSwitchQ for id 2, and passed to MainModelFactory.
 */
public final class MainModule {

    public final MainView provider;

    public MainModule(MainView provider) {
        this.provider = provider;
    }
}
