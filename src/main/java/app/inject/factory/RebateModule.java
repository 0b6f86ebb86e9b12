package app.inject.factory;

import app.mvp.contract.UserRebateView;

/**
 * Module of UserRebateActivity's graph: holds the screen as its UserRebateView for the view provider; the model
 * provider only checks this type.
 */
public final class RebateModule {

    public final UserRebateView provider;

    public RebateModule(UserRebateView provider) {
        this.provider = provider;
    }
}
