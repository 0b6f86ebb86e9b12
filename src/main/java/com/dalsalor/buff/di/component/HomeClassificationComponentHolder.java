/*
 * Call order is builder(), appComponent(), view(), build(), then inject() on the fragment; build()
 * refuses to run until both setters have stored a value. The presenter is constructed with a new
 * model and the stored view, and then four more values from the app component are set on it
 * through the members injector. Nothing is cached, so each inject() call yields a separate
 * presenter and model.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.core.contract.IHomeClassificationView;
import com.dalsalor.buff.mvp.model.HomeClassificationModel;
import com.dalsalor.buff.mvp.presenter.HomeClassificationPresenter;
import com.dalsalor.buff.mvp.presenter.HomeClassificationPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.HomeClassificationFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of HomeClassificationFragment in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its HomeClassificationPresenter.
 */
public final class HomeClassificationComponentHolder implements HomeClassificationComponent {
    private final AppComponent appComponent;
    /**
     * The same view instance goes into every presenter this component creates.
     */
    private final IHomeClassificationView view;

    private HomeClassificationComponentHolder(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private HomeClassificationPresenter homeClassificationPresenter() {
        // Construction must come first because the members injector writes into an existing
        // instance, so the four injected values are not yet set while the presenter's constructor
        // runs.
        HomeClassificationPresenter presenter = new HomeClassificationPresenter(new HomeClassificationModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        // Each value is null-checked as it is read, so a missing one throws NullPointerException
        // with the message shown and the fragment's mPresenter is not assigned.
        HomeClassificationPresenter_MembersInjector.injectRxErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        HomeClassificationPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        HomeClassificationPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        HomeClassificationPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(HomeClassificationFragment homeClassificationFragment) {
        homeClassificationFragment.mPresenter = homeClassificationPresenter();
    }

    public static final class Builder implements HomeClassificationComponent.Builder {
        private AppComponent appComponent;
        private IHomeClassificationView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(IHomeClassificationView view) {
            // Null is rejected at once with NullPointerException; calling again replaces the
            // earlier view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public HomeClassificationComponentHolder build() {
            // Throws IllegalStateException naming the unset type, so a skipped appComponent() or
            // view() call surfaces here rather than during inject().
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, IHomeClassificationView.class);
            return new HomeClassificationComponentHolder(this);
        }
    }
}
