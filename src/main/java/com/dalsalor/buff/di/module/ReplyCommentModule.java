package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.ReplyCommentContract;
import com.dalsalor.buff.core.contract.ReplyCommentView;
import com.dalsalor.buff.mvp.model.ReplyCommentModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of ReplyCommentFragment: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class ReplyCommentModule {
    private final ReplyCommentView view;

    public ReplyCommentModule(ReplyCommentView view) {
        this.view = view;
    }

    @Provides
    public ReplyCommentView provideReplyCommentView() {
        return this.view;
    }

    @Provides
    public ReplyCommentContract provideReplyCommentContract(ReplyCommentModel model) {
        return model;
    }
}
