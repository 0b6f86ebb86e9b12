/*
 * Holds one ReplyCommentView in a final field; ProvisionSwitchT returns it for id 21.
 */
package app.inject.factory;

import app.mvp.contract.ReplyCommentView;

public final class ReplyCommentModule {
    public final ReplyCommentView provider;

    public ReplyCommentModule(ReplyCommentView provider) {
        this.provider = provider;
    }
}
