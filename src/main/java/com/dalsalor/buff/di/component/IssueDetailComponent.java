/*
 * Creating a component needs builder(), both setters and build(); the activity then passes itself
 * to inject(), which assigns mPresenter. Each inject() builds a new IssueDetailModel from the
 * repository manager, constructs the presenter with that model and the stored IssueDetailView, and
 * then fills four presenter members from the app component. Nothing is reused between calls.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.IssueDetailContract;
import com.dalsalor.buff.mvp.model.IssueDetailModel;
import com.dalsalor.buff.mvp.presenter.IssueDetailPresenter;
import com.dalsalor.buff.mvp.presenter.IssueDetailPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.IssueDetailActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of IssueDetailActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its IssueDetailPresenter.
 */
public final class IssueDetailComponent {
    private final AppComponent appComponent;
    /**
     * Set once from the builder; every presenter this component creates gets this same view.
     */
    private final IssueDetailContract.IssueDetailView view;

    private IssueDetailComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private IssueDetailPresenter issueDetailPresenter() {
        // Order matters: the model needs the repository manager before the presenter can be
        // constructed, and the later injector calls need the presenter to exist.
        IssueDetailPresenter presenter = new IssueDetailPresenter(new IssueDetailModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        IssueDetailPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        IssueDetailPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        IssueDetailPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        // Each getter result is null-checked, so a null from the app component aborts inject()
        // with NullPointerException and leaves mPresenter unchanged.
        IssueDetailPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(IssueDetailActivity issueDetailActivity) {
        issueDetailActivity.mPresenter = issueDetailPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private IssueDetailContract.IssueDetailView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Rejects null immediately with NullPointerException and returns this builder so calls
            // chain.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(IssueDetailContract.IssueDetailView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public IssueDetailComponent build() {
            // Throws IllegalStateException naming the type whose setter was skipped.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, IssueDetailContract.IssueDetailView.class);
            return new IssueDetailComponent(this);
        }
    }
}
