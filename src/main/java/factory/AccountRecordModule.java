package factory;

import app.mvp.contract.EmptyView;

/**
 * Module of AccountRecordActivity's graph: holds the screen as its EmptyView for the view provider; the model
 * provider only checks this type.
 */
public final class AccountRecordModule {

    public final EmptyView provider;

    public AccountRecordModule(EmptyView provider) {
        this.provider = provider;
    }
}
