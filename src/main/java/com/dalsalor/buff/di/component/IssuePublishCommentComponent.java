/*
 * Callers obtain a Builder from builder(), supply the app component and the View2 view, and call
 * build(), which fails if either is absent. inject() then gives the fragment a presenter built
 * around a new IssuePublishCommentModel and the stored view, with error handler, application,
 * image loader and app manager set afterwards by the members injector. Every call repeats this
 * from scratch, so presenters are never shared.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.IssuePublishCommentContract;
import com.dalsalor.buff.mvp.model.IssuePublishCommentModel;
import com.dalsalor.buff.mvp.presenter.IssuePublishCommentPresenter;
import com.dalsalor.buff.mvp.presenter.IssuePublishCommentPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.IssuePublishCommentFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of IssuePublishCommentFragment in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its IssuePublishCommentPresenter.
 */
public final class IssuePublishCommentComponent {
    private final AppComponent appComponent;
    private final IssuePublishCommentContract.View2 view;

    /**
     * The constructor is private, so build() is the only way in and its requirement checks always
     * run first.
     */
    private IssuePublishCommentComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private IssuePublishCommentPresenter issuePublishCommentPresenter() {
        // Because the model wraps the repository manager read at this moment, a null from
        // repositoryManager() surfaces only when inject() runs, as a NullPointerException with
        // this message.
        IssuePublishCommentPresenter presenter = new IssuePublishCommentPresenter(new IssuePublishCommentModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        // Field injection follows construction since the injector writes into the presenter object
        // just created.
        IssuePublishCommentPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        IssuePublishCommentPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        IssuePublishCommentPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        IssuePublishCommentPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(IssuePublishCommentFragment issuePublishCommentFragment) {
        issuePublishCommentFragment.mPresenter = issuePublishCommentPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private IssuePublishCommentContract.View2 view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(IssuePublishCommentContract.View2 view) {
            // Null throws NullPointerException here; repeating the call replaces the view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public IssuePublishCommentComponent build() {
            // An unset appComponent or view produces IllegalStateException naming that type.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, IssuePublishCommentContract.View2.class);
            return new IssuePublishCommentComponent(this);
        }
    }
}
