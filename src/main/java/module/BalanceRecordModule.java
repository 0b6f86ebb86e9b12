package module;

import app.mvp.contract.BalanceRecordView;

/**
 * Module of BalanceRecordActivity's graph: holds the screen as its BalanceRecordView for the view provider; the model
 * provider only checks this type.
 */
public final class BalanceRecordModule {

    public final BalanceRecordView provider;

    public BalanceRecordModule(BalanceRecordView provider) {
        this.provider = provider;
    }
}
