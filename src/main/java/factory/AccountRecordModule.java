package factory;

import app.mvp.contract.AccountRecordView;

/**
 * Module of AccountRecordActivity's graph: holds the screen as its AccountRecordView for the view provider; the model
 * provider only checks this type.
 */
public final class AccountRecordModule {

    public final AccountRecordView provider;

    public AccountRecordModule(AccountRecordView provider) {
        this.provider = provider;
    }
}
