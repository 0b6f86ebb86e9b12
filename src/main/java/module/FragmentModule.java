package module;

import app.mvp.contract.AccountBuyRecordView;

/**
 * Module of AccountBuyRecourdFragment's graph: holds the screen as its AccountBuyRecordView for the view provider; the model
 * provider only checks this type.
 */
public final class FragmentModule {

    public final AccountBuyRecordView provider;

    public FragmentModule(AccountBuyRecordView provider) {
        this.provider = provider;
    }
}
