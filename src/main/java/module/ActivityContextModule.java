package module;

import app.mvp.contract.AccountSellView;

/**
 * Module of AccountSellActivity's graph: holds the screen as its AccountSellView for the view provider; the model
 * provider only checks this type.
 */
public final class ActivityContextModule {

    public final AccountSellView provider;

    public ActivityContextModule(AccountSellView provider) {
        this.provider = provider;
    }
}
