package app.inject.factory;

import app.mvp.contract.CommonProblemView;

/**
 * Read by ProvisionSwitchQ for every id that has no case of its own.
 */
public final class WebQueModule {
    public final CommonProblemView provider;

    public WebQueModule(CommonProblemView provider) {
        this.provider = provider;
    }
}
