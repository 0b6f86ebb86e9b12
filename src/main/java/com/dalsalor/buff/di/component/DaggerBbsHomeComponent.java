/*
 * Stores the app component and home view once build() has checked both. On each inject() it
 * creates a BbsHomeModel from the repository manager and a BbsHomePresenter around the model and
 * view, then sets the error handler, application, image loader and app manager on that presenter.
 * Each call yields a new presenter, and the view is shared by all of them.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.bbshome.BbsHomeView;
import com.dalsalor.buff.mvp.model.BbsHomeModel;
import com.dalsalor.buff.mvp.presenter.BbsHomePresenter;
import com.dalsalor.buff.mvp.presenter.BbsHomePresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.BbsHomeFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of BbsHomeFragment in the form Dagger generates: the builder takes the app component
 * and the screen's view, and inject() gives the screen its BbsHomePresenter.
 */
public final class DaggerBbsHomeComponent {
    private final AppComponent appComponent;
    private final BbsHomeView view;

    private DaggerBbsHomeComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private BbsHomePresenter bbsHomePresenter() {
        // If the app component returns null for any service here or below, checkNotNull throws
        // NullPointerException and no presenter is assigned to the fragment.
        BbsHomePresenter presenter = new BbsHomePresenter(new BbsHomeModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        // Runs after the constructor, so these values are absent while the presenter is being
        // constructed.
        BbsHomePresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BbsHomePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        BbsHomePresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        BbsHomePresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(BbsHomeFragment bbsHomeFragment) {
        // Replaces the fragment's presenter each time inject() is called.
        bbsHomeFragment.mPresenter = bbsHomePresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BbsHomeView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null fails here rather than later in build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(BbsHomeView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerBbsHomeComponent build() {
            // Throws IllegalStateException when the app component or view setter was skipped.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, BbsHomeView.class);
            return new DaggerBbsHomeComponent(this);
        }
    }
}
