/*
 * Creates a PublishIssuePresenter for a PublishIssueActivity from an AppComponent and a
 * PublishIssueContract.View held since build(). Each inject() builds a PublishIssueModel on the
 * repository manager and passes it with the view to the presenter constructor. Four values from
 * the app component are then set onto the presenter, and the presenter is stored in the activity's
 * mPresenter. No presenter or model outlives the inject() call that created it, apart from the
 * reference the activity keeps.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.PublishIssueContract;
import com.dalsalor.buff.mvp.model.PublishIssueModel;
import com.dalsalor.buff.mvp.presenter.PublishIssuePresenter;
import com.dalsalor.buff.mvp.presenter.PublishIssuePresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.PublishIssueActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PublishIssueActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its PublishIssuePresenter.
 */
public final class DaggerPublishIssueComponent {
    /**
     * Read for five objects every time a presenter is built.
     */
    private final AppComponent appComponent;
    private final PublishIssueContract.View view;

    private DaggerPublishIssueComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PublishIssuePresenter publishIssuePresenter() {
        // Construction precedes injection, so the four injected values are absent while the
        // presenter's constructor runs. The injections run in this order: rxErrorHandler(),
        // application(), imageLoader(), appManager(). A null from any of them throws
        // NullPointerException with the message shown, and the steps after it do not run.
        PublishIssuePresenter presenter = new PublishIssuePresenter(new PublishIssueModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        PublishIssuePresenter_MembersInjector.injectRxErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        PublishIssuePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        PublishIssuePresenter_MembersInjector.injectCacheManager(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        PublishIssuePresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(PublishIssueActivity publishIssueActivity) {
        // Each call assigns a brand-new presenter, so a second inject() discards the first.
        publishIssueActivity.mPresenter = publishIssuePresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PublishIssueContract.View view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(PublishIssueContract.View view) {
            // A null view throws NullPointerException here, and calling again replaces the view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerPublishIssueComponent build() {
            // Throws IllegalStateException for the first missing requirement, checked in the order
            // appComponent, then view.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, PublishIssueContract.View.class);
            return new DaggerPublishIssueComponent(this);
        }
    }
}
