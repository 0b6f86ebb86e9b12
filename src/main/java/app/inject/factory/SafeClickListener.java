package app.inject.factory;

import app.mvp.contract.GameOpenServerFragmentView;

/**
 * Module of GameOpenServerFragment's graph: holds the screen as its GameOpenServerFragmentView for the view provider; the model
 * provider only checks this type.
 */
public final class SafeClickListener {

    public final GameOpenServerFragmentView provider;

    public SafeClickListener(GameOpenServerFragmentView provider) {
        this.provider = provider;
    }
}
