package app.inject.factory;

import app.mvp.contract.VoucherView;

/**
 * Module of VoucherHisListActivity's graph: holds the screen as its VoucherView for the view provider; the model
 * provider only checks this type.
 */
public final class VoucherHisListModule {

    public final VoucherView provider;

    public VoucherHisListModule(VoucherView provider) {
        this.provider = provider;
    }
}
