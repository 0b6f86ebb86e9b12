package app.inject.factory;

import app.mvp.contract.BuyRecordView2;

/**
 * Holds one BuyRecordView2, set once at construction; the field is final.
 */
public final class ProviderHolderO {
    public final BuyRecordView2 provider;

    public ProviderHolderO(BuyRecordView2 provider) {
        this.provider = provider;
    }
}
