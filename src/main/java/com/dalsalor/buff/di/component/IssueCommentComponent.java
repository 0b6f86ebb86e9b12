/*
 * The activity's injection path is builder(), appComponent(), view(), build(), inject(); build()
 * checks that both values were supplied. inject() creates a fresh IssueCommentModel and presenter
 * on every call, then sets the error handler, application, image loader and app manager on it in
 * that order through the members injector.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.IssueCommentContract;
import com.dalsalor.buff.mvp.model.IssueCommentModel;
import com.dalsalor.buff.mvp.presenter.IssueCommentPresenter;
import com.dalsalor.buff.mvp.presenter.IssueCommentPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.IssueCommentActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of IssueCommentActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its IssueCommentPresenter.
 */
public final class IssueCommentComponent {
    private final AppComponent appComponent;
    private final IssueCommentContract.View2 view;

    private IssueCommentComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private IssueCommentPresenter issueCommentPresenter() {
        // A null repository manager fails here with NullPointerException; since this happens
        // inside inject(), the activity's mPresenter is left as it was.
        IssueCommentPresenter presenter = new IssueCommentPresenter(new IssueCommentModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        // Members injection runs after construction because it assigns fields of an already
        // created presenter; the rx error handler goes into the member the injector calls
        // ErrorHandler.
        IssueCommentPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        IssueCommentPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        IssueCommentPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        IssueCommentPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(IssueCommentActivity issueCommentActivity) {
        issueCommentActivity.mPresenter = issueCommentPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private IssueCommentContract.View2 view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(IssueCommentContract.View2 view) {
            // A null view throws NullPointerException immediately; a second call overwrites the
            // first value.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public IssueCommentComponent build() {
            // Catches a builder on which appComponent() or view() was never called, throwing
            // IllegalStateException instead of handing out a component with a null field.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, IssueCommentContract.View2.class);
            return new IssueCommentComponent(this);
        }
    }
}
