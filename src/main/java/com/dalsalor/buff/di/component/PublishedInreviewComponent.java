/*
 * Builds a fresh PublishedInreviewPostPresenter on every inject call. It wires a new
 * PublishedInreviewPostModel over the app component's repository manager, adds the stored view,
 * then fills four more presenter fields from the app component. The Builder must receive both
 * dependencies before build(). Each setter rejects null at once, and build() throws if either was
 * never set. The only state is the two final references copied from the Builder, so one component
 * can inject several fragments, each getting its own presenter.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.PublishedInreviewContract;
import com.dalsalor.buff.mvp.model.PublishedInreviewPostModel;
import com.dalsalor.buff.mvp.presenter.PublishedInreviewPostPresenter;
import com.dalsalor.buff.mvp.presenter.PublishedInreviewPostPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.PublishedInreviewPostFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PublishedInreviewPostFragment in the form Dagger generates: the builder takes the
 * app component and the screen's view, and inject() gives the screen its
 * PublishedInreviewPostPresenter.
 */
public final class PublishedInreviewComponent {
    private final AppComponent appComponent;
    private final PublishedInreviewContract.View view;

    private PublishedInreviewComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Constructor injection runs first and member injection second, since the member injectors
     * write into a presenter that must already exist. Each app-component getter is wrapped in
     * checkNotNull with a message, so a null from any of them throws NullPointerException here
     * instead of surfacing later inside the presenter.
     */
    private PublishedInreviewPostPresenter publishedInreviewPostPresenter() {
        PublishedInreviewPostPresenter presenter = new PublishedInreviewPostPresenter(new PublishedInreviewPostModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        PublishedInreviewPostPresenter_MembersInjector.injectRxErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        PublishedInreviewPostPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        PublishedInreviewPostPresenter_MembersInjector.injectCacheManager(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        PublishedInreviewPostPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Overwrites whatever presenter the fragment already held; two calls produce two distinct
     * presenters and models.
     */
    public void inject(PublishedInreviewPostFragment publishedInreviewPostFragment) {
        publishedInreviewPostFragment.mPresenter = publishedInreviewPostPresenter();
    }

    /**
     * Fields stay null until their setter runs; calling a setter twice keeps the last value.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private PublishedInreviewContract.View view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(PublishedInreviewContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Missing either dependency throws IllegalStateException naming its type, before any
         * component exists.
         */
        public PublishedInreviewComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, PublishedInreviewContract.View.class);
            return new PublishedInreviewComponent(this);
        }
    }
}
