package app.inject.factory;

import app.mvp.contract.OrderStatusView;

/**
 * Read by ProvisionSwitchT for id 27; provider is fixed at construction.
 */
public final class VerifyPayPswCodeModule {

    public final OrderStatusView provider;

    public VerifyPayPswCodeModule(OrderStatusView provider) {
        this.provider = provider;
    }
}
