package module;

import app.mvp.contract.BuyRecordView;

/**
 * Module of AccountBuyRecourdFragment's graph: holds the screen as its BuyRecordView for the view provider; the model
 * provider only checks this type.
 */
public final class FragmentModule {

    public final BuyRecordView provider;

    public FragmentModule(BuyRecordView provider) {
        this.provider = provider;
    }
}
