package module;

import app.mvp.contract.SellAccountView;

/**
 * Module of AccountSellActivity's graph: holds the screen as its SellAccountView for the view provider; the model
 * provider only checks this type.
 */
public final class ActivityContextModule {

    public final SellAccountView provider;

    public ActivityContextModule(SellAccountView provider) {
        this.provider = provider;
    }
}
