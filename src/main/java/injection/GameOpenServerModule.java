package injection;

import app.mvp.contract.RebateAccountView2;

/**
 * Module of GameOpenServerActivity's graph: holds the screen as its RebateAccountView2 for the view provider; the model
 * provider only checks this type.
 */
public final class GameOpenServerModule {

    public final RebateAccountView2 provider;

    public GameOpenServerModule(RebateAccountView2 provider) {
        this.provider = provider;
    }
}
