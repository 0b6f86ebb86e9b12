package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.ReplyCommentModule;
import com.dalsalor.buff.mvp.model.ReplyCommentModel;
import com.dalsalor.buff.mvp.presenter.ReplyCommentPresenter;
import com.dalsalor.buff.mvp.presenter.ReplyCommentPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.ReplyCommentFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of ReplyCommentFragment in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its ReplyCommentPresenter.
 */
public final class DaggerReplyCommentComponent {
    private final AppComponent appComponent;
    private final ReplyCommentModule replyCommentModule;

    private DaggerReplyCommentComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.replyCommentModule = builder.replyCommentModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private ReplyCommentPresenter replyCommentPresenter() {
        ReplyCommentPresenter presenter = new ReplyCommentPresenter(replyCommentModule.provideReplyCommentContract(new ReplyCommentModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), replyCommentModule.provideReplyCommentView());
        ReplyCommentPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        ReplyCommentPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        ReplyCommentPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        ReplyCommentPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(ReplyCommentFragment replyCommentFragment) {
        replyCommentFragment.mPresenter = replyCommentPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ReplyCommentModule replyCommentModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder replyCommentModule(ReplyCommentModule replyCommentModule) {
            this.replyCommentModule = Preconditions.checkNotNull(replyCommentModule);
            return this;
        }

        public DaggerReplyCommentComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(replyCommentModule, ReplyCommentModule.class);
            return new DaggerReplyCommentComponent(this);
        }
    }
}
