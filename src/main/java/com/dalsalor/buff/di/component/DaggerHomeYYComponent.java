/*
 * Builds a HomeYYFragmentPresenter for a HomeYYFragmentFragment from an AppComponent and a
 * HomeYYView, both fixed once build() succeeds. Each inject() call creates a new
 * HomeYYFragmentModel over the app's repository manager and hands it and the view to a new
 * presenter. It then sets four app-wide objects onto that presenter and stores it in the
 * fragment's mPresenter. Nothing is cached, so every inject() yields a distinct presenter and
 * model.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.core.contract.HomeYYView;
import com.dalsalor.buff.mvp.model.HomeYYFragmentModel;
import com.dalsalor.buff.mvp.presenter.HomeYYFragmentPresenter;
import com.dalsalor.buff.mvp.presenter.HomeYYFragmentPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.HomeYYFragmentFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of HomeYYFragmentFragment in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its HomeYYFragmentPresenter.
 */
public final class DaggerHomeYYComponent implements HomeYYComponent {
    /**
     * Supplies the repository manager, error handler, application, image loader and app manager,
     * and is asked for each of them again on every presenter build.
     */
    private final AppComponent appComponent;
    private final HomeYYView view;

    /**
     * Copies the builder's fields by value, so setting new values on the builder after build()
     * leaves this component unchanged.
     */
    private DaggerHomeYYComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The constructor runs before the four member injections, so those fields are still unset
     * while the constructor body executes. Any app component getter that returns null makes
     * checkNotNull throw NullPointerException with the given message, and no presenter is
     * returned.
     */
    private HomeYYFragmentPresenter homeYYFragmentPresenter() {
        HomeYYFragmentPresenter presenter = new HomeYYFragmentPresenter(new HomeYYFragmentModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        HomeYYFragmentPresenter_MembersInjector.injectRxErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        HomeYYFragmentPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        HomeYYFragmentPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        HomeYYFragmentPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(HomeYYFragmentFragment homeYYFragmentFragment) {
        // Overwrites whatever presenter the fragment already held, so calling inject twice
        // replaces the first presenter with a second one.
        homeYYFragmentFragment.mPresenter = homeYYFragmentPresenter();
    }

    public static final class Builder implements HomeYYComponent.Builder {
        private AppComponent appComponent;
        private HomeYYView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(HomeYYView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerHomeYYComponent build() {
            // Throws IllegalStateException naming the first unset requirement, checking
            // appComponent before view.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, HomeYYView.class);
            return new DaggerHomeYYComponent(this);
        }
    }
}
