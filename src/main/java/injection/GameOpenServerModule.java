package injection;

import app.mvp.contract.GameOpenServerView;

/**
 * Module of GameOpenServerActivity's graph: holds the screen as its GameOpenServerView for the view provider; the model
 * provider only checks this type.
 */
public final class GameOpenServerModule {

    public final GameOpenServerView provider;

    public GameOpenServerModule(GameOpenServerView provider) {
        this.provider = provider;
    }
}
