package app.inject.factory;

import app.mvp.contract.RebateApplyView;

/**
 * Holds one RebateApplyView, set once at construction; the field is final.
 */
public final class ProviderHolderV {
    public final RebateApplyView provider;

    public ProviderHolderV(RebateApplyView provider) {
        this.provider = provider;
    }
}
