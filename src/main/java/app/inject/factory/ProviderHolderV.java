package app.inject.factory;

import app.mvp.contract.CommitRebateView;

/**
 * Holds one CommitRebateView, set once at construction; the field is final.
 */
public final class ProviderHolderV {
    public final CommitRebateView provider;

    public ProviderHolderV(CommitRebateView provider) {
        this.provider = provider;
    }
}
