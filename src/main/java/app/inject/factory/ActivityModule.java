package app.inject.factory;

import app.mvp.contract.SellRecordView;

/**
 * Module of SellRecordDetailActivity's graph: holds the screen as its SellRecordView for the view provider; the model
 * provider only checks this type.
 */
public final class ActivityModule {

    public final SellRecordView provider;

    public ActivityModule(SellRecordView provider) {
        this.provider = provider;
    }
}
