package app.inject.factory;

import app.mvp.contract.ServiceView;

/**
 * Read by ProvisionSwitchT for id 23; provider is fixed at construction.
 */
public final class ServiceModule {

    public final ServiceView provider;

    public ServiceModule(ServiceView provider) {
        this.provider = provider;
    }
}
