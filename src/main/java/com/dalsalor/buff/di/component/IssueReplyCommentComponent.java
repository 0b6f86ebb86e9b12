/*
 * Intended sequence: builder(), appComponent(), view(), build(), and inject() with the
 * reply-comment fragment. build() validates that both values were set, and the component then
 * keeps them for its whole life. Each inject() creates a new IssueReplyCommentModel and
 * IssueReplyCommentPresenter, passing the model and view to the constructor before four app
 * component values are written into the presenter.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.IssueReplyCommentContract;
import com.dalsalor.buff.mvp.model.IssueReplyCommentModel;
import com.dalsalor.buff.mvp.presenter.IssueReplyCommentPresenter;
import com.dalsalor.buff.mvp.presenter.IssueReplyCommentPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.IssueReplyCommentFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of IssueReplyCommentFragment in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its IssueReplyCommentPresenter.
 */
public final class IssueReplyCommentComponent {
    private final AppComponent appComponent;
    /**
     * Only stored and passed along; this component never calls methods on the view itself.
     */
    private final IssueReplyCommentContract.View2 view;

    private IssueReplyCommentComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private IssueReplyCommentPresenter issueReplyCommentPresenter() {
        // Constructor injection comes first; if repositoryManager() returns null, the
        // NullPointerException is thrown before any presenter exists.
        IssueReplyCommentPresenter presenter = new IssueReplyCommentPresenter(new IssueReplyCommentModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        IssueReplyCommentPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        IssueReplyCommentPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        IssueReplyCommentPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        // These four assignments run in a fixed order after construction, so a null app manager
        // throws only after the earlier three were already set on a presenter that is then dropped
        // unreturned.
        IssueReplyCommentPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(IssueReplyCommentFragment issueReplyCommentFragment) {
        issueReplyCommentFragment.mPresenter = issueReplyCommentPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private IssueReplyCommentContract.View2 view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(IssueReplyCommentContract.View2 view) {
            // Stores the view after rejecting null with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public IssueReplyCommentComponent build() {
            // If either setter was skipped, IllegalStateException names the missing type and no
            // component is created.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, IssueReplyCommentContract.View2.class);
            return new IssueReplyCommentComponent(this);
        }
    }
}
