/*
 * Used by calling builder(), then appComponent() and view() in either order, then build(), and
 * finally inject() with the fragment. Each inject() creates a new HomeTestOpenFragmentModel around
 * the repository manager, constructs the presenter with it and the stored view, and then writes
 * four values from the app component into the presenter. No instance is cached between calls, so
 * two injections produce two independent presenters.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.core.contract.IHomeTestOpenView;
import com.dalsalor.buff.mvp.model.HomeTestOpenFragmentModel;
import com.dalsalor.buff.mvp.presenter.HomeTestOpenFragmentPresenter;
import com.dalsalor.buff.mvp.presenter.HomeTestOpenFragmentPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.HomeTestOpenFragmentFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of HomeTestOpenFragmentFragment in the form Dagger generates: the builder takes the
 * app component and the screen's view, and inject() gives the screen its
 * HomeTestOpenFragmentPresenter.
 */
public final class HomeTestOpenComponentHolder implements HomeTestOpenComponent {
    private final AppComponent appComponent;
    private final IHomeTestOpenView view;

    /**
     * Copies the builder's references into final fields, so later changes to the builder do not
     * reach an already built component.
     */
    private HomeTestOpenComponentHolder(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private HomeTestOpenFragmentPresenter homeTestOpenFragmentPresenter() {
        // The presenter is constructed before the members-injector calls because those calls set
        // fields on an existing object; the constructor therefore cannot rely on the error
        // handler, application, image loader or app manager.
        HomeTestOpenFragmentPresenter presenter = new HomeTestOpenFragmentPresenter(new HomeTestOpenFragmentModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        HomeTestOpenFragmentPresenter_MembersInjector.injectRxErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        HomeTestOpenFragmentPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        HomeTestOpenFragmentPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        // If any of these app component getters returns null, a NullPointerException with the
        // given message stops the injection before mPresenter is assigned.
        HomeTestOpenFragmentPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(HomeTestOpenFragmentFragment homeTestOpenFragmentFragment) {
        homeTestOpenFragmentFragment.mPresenter = homeTestOpenFragmentPresenter();
    }

    public static final class Builder implements HomeTestOpenComponent.Builder {
        private AppComponent appComponent;
        private IHomeTestOpenView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(IHomeTestOpenView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public HomeTestOpenComponentHolder build() {
            // A setter that was never called leaves its field null, so both are checked here; a
            // missing one raises IllegalStateException naming its type.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, IHomeTestOpenView.class);
            return new HomeTestOpenComponentHolder(this);
        }
    }
}
