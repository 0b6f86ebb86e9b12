package app.inject.factory;

import app.mvp.contract.OpenServerView;

/**
 * Module of GameOpenServerFragment's graph: holds the screen as its OpenServerView for the view provider; the model
 * provider only checks this type.
 */
public final class SafeClickListener {

    public final OpenServerView provider;

    public SafeClickListener(OpenServerView provider) {
        this.provider = provider;
    }
}
