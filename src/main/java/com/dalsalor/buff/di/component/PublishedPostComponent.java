/*
 * Creates a new PublishedPostPresenter each time inject runs. The presenter's model is a fresh
 * PublishedPostModel built on the app component's repository manager, and its view is the one
 * handed to the Builder. After construction, four fields are set through the members injector from
 * app-component getters. The Builder has to be given the app component and the view before
 * build(), which refuses to continue if either is absent. Both references are final, so the
 * component can be reused for more than one activity.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.PublishedPostContract;
import com.dalsalor.buff.mvp.model.PublishedPostModel;
import com.dalsalor.buff.mvp.presenter.PublishedPostPresenter;
import com.dalsalor.buff.mvp.presenter.PublishedPostPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.PublishedPostActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PublishedPostActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its PublishedPostPresenter.
 */
public final class PublishedPostComponent {
    private final AppComponent appComponent;
    private final PublishedPostContract.View view;

    private PublishedPostComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each getter result passes through checkNotNull with a message, so a null repository manager,
     * error handler, application, image loader or app manager fails right here with
     * NullPointerException. The model is constructed inside the presenter call, so presenter and
     * model are always paired new.
     */
    private PublishedPostPresenter publishedPostPresenter() {
        PublishedPostPresenter presenter = new PublishedPostPresenter(new PublishedPostModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        PublishedPostPresenter_MembersInjector.injectRxErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        PublishedPostPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        PublishedPostPresenter_MembersInjector.injectCacheManager(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        PublishedPostPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Assigns straight into the activity's mPresenter field, replacing any earlier value.
     */
    public void inject(PublishedPostActivity publishedPostActivity) {
        publishedPostActivity.mPresenter = publishedPostPresenter();
    }

    /**
     * Setters reject null immediately with NullPointerException; an unset field stays null until
     * build() checks it.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private PublishedPostContract.View view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(PublishedPostContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Throws IllegalStateException for whichever requirement was never supplied.
         */
        public PublishedPostComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, PublishedPostContract.View.class);
            return new PublishedPostComponent(this);
        }
    }
}
