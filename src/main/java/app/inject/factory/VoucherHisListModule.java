package app.inject.factory;

import app.mvp.contract.VoucherHisListView;

/**
 * Module of VoucherHisListActivity's graph: holds the screen as its VoucherHisListView for the view provider; the model
 * provider only checks this type.
 */
public final class VoucherHisListModule {

    public final VoucherHisListView provider;

    public VoucherHisListModule(VoucherHisListView provider) {
        this.provider = provider;
    }
}
