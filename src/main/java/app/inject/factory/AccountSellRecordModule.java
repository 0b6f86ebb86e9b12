package app.inject.factory;

import app.mvp.contract.AccountSellRecordView;

/**
 * Module of AccountSellRecordFragment's graph: holds the screen as its AccountSellRecordView for the view provider; the model
 * provider only checks this type.
 */
public final class AccountSellRecordModule {

    public final AccountSellRecordView provider;

    public AccountSellRecordModule(AccountSellRecordView provider) {
        this.provider = provider;
    }
}
