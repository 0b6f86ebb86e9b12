package app.inject.factory;

import app.mvp.contract.BlindBoxTaskListsView;

/**
 * Holds one BlindBoxTaskListsView, set once at construction; the field is final.
 */
public final class ProviderHolderM {
    public final BlindBoxTaskListsView provider;

    public ProviderHolderM(BlindBoxTaskListsView provider) {
        this.provider = provider;
    }
}
