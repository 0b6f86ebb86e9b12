package app.inject.factory;

import app.mvp.contract.CommentView;

/**
 * Read by ProvisionSwitchT for id 21; provider is fixed at construction.
 */
public final class ProviderHolderX1 {
    public final CommentView provider;

    public ProviderHolderX1(CommentView provider) {
        this.provider = provider;
    }
}
