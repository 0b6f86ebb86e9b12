package app.inject.factory;

import app.mvp.contract.SellRecordDetailView;

/**
 * Module of SellRecordDetailActivity's graph: holds the screen as its SellRecordDetailView for the view provider; the model
 * provider only checks this type.
 */
public final class ActivityModule {

    public final SellRecordDetailView provider;

    public ActivityModule(SellRecordDetailView provider) {
        this.provider = provider;
    }
}
