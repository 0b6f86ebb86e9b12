/*
 * Wires PublishApprovedPostFragment to its presenter the way Dagger output does. The builder
 * gathers the app component and the fragment's view, build() demands both, and inject() creates a
 * PublishApprovedPostPresenter over a model holding the repository manager. That presenter then
 * gets its app-level members injected.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.PublishApprovedContract;
import com.dalsalor.buff.mvp.model.PublishApprovedPostModel;
import com.dalsalor.buff.mvp.presenter.PublishApprovedPostPresenter;
import com.dalsalor.buff.mvp.presenter.PublishApprovedPostPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.PublishApprovedPostFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PublishApprovedPostFragment in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its PublishApprovedPostPresenter.
 */
public final class ApprovedPostComponent {
    private final AppComponent appComponent;
    private final PublishApprovedContract.View view;

    private ApprovedPostComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Makes a new presenter per call and fills its members after construction. The cache-manager
     * slot receives the app component's image loader. Any null from the app component throws
     * NullPointerException with the given message.
     */
    private PublishApprovedPostPresenter publishApprovedPostPresenter() {
        PublishApprovedPostPresenter presenter = new PublishApprovedPostPresenter(new PublishApprovedPostModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        PublishApprovedPostPresenter_MembersInjector.injectRxErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        PublishApprovedPostPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        PublishApprovedPostPresenter_MembersInjector.injectCacheManager(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        PublishApprovedPostPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * The fragment's presenter is replaced on each call, since a new one is built every time.
     */
    public void inject(PublishApprovedPostFragment publishApprovedPostFragment) {
        publishApprovedPostFragment.mPresenter = publishApprovedPostPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PublishApprovedContract.View view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A null view fails immediately with NullPointerException.
         */
        public Builder view(PublishApprovedContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Both fields must be set. A missing app component or view throws IllegalStateException
         * here, before any presenter is built.
         */
        public ApprovedPostComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, PublishApprovedContract.View.class);
            return new ApprovedPostComponent(this);
        }
    }
}
