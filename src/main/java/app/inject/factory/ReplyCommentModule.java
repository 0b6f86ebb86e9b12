package app.inject.factory;

import app.mvp.contract.CommentView;

/**
 * Read by ProvisionSwitchT for id 21; provider is fixed at construction.
 */
public final class ReplyCommentModule {
    public final CommentView provider;

    public ReplyCommentModule(CommentView provider) {
        this.provider = provider;
    }
}
