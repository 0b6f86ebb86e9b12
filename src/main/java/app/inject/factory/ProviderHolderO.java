package app.inject.factory;

import app.mvp.contract.BuyRecordDetailView;

/**
 * Holds one BuyRecordDetailView, set once at construction; the field is final.
 */
public final class ProviderHolderO {
    public final BuyRecordDetailView provider;

    public ProviderHolderO(BuyRecordDetailView provider) {
        this.provider = provider;
    }
}
