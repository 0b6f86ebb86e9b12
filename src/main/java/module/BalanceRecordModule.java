package module;

import app.mvp.contract.BalanceView;

/**
 * Module of BalanceRecordActivity's graph: holds the screen as its BalanceView for the view provider; the model
 * provider only checks this type.
 */
public final class BalanceRecordModule {

    public final BalanceView provider;

    public BalanceRecordModule(BalanceView provider) {
        this.provider = provider;
    }
}
