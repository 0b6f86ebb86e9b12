package app.inject.factory;

import app.mvp.contract.ReplyView;

/**
 * Holds one ReplyView, set once at construction; the field is final.
 */
public final class ProviderHolderZ {
    public final ReplyView provider;

    public ProviderHolderZ(ReplyView provider) {
        this.provider = provider;
    }
}
