/*
 * Builds the medal fragment's presenter from the app-wide AppComponent and a
 * BbsMedalContract.BbsMedalView given to the builder. build() requires both values, and inject()
 * then makes a BbsMedalModel over the repository manager, constructs the presenter, injects the
 * error handler, application, image loader and app manager, and assigns it. Unlike the activity
 * components, the fragment receives the presenter in a field named presenter, not mPresenter.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.BbsMedalContract;
import com.dalsalor.buff.mvp.model.BbsMedalModel;
import com.dalsalor.buff.mvp.presenter.BbsMedalPresenter;
import com.dalsalor.buff.mvp.presenter.BbsMedalPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.BbsMedalFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of BbsMedalFragment in the form Dagger generates: the builder takes the app component
 * and the screen's view, and inject() gives the screen its BbsMedalPresenter.
 */
public final class BbsMedalComponent {
    /**
     * Looked up on every build for the repository manager and the four injected members.
     */
    private final AppComponent appComponent;
    /**
     * Held for the component's lifetime and handed to each presenter it creates.
     */
    private final BbsMedalContract.BbsMedalView view;

    private BbsMedalComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The constructor takes the model and view, and the setters run after it. A null from any
     * AppComponent accessor throws NullPointerException before the presenter is returned.
     */
    private BbsMedalPresenter bbsMedalPresenter() {
        BbsMedalPresenter presenter = new BbsMedalPresenter(new BbsMedalModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        BbsMedalPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BbsMedalPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        BbsMedalPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        BbsMedalPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(BbsMedalFragment bbsMedalFragment) {
        // The fragment's field is named presenter; each call stores a newly built instance there.
        bbsMedalFragment.presenter = bbsMedalPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BbsMedalContract.BbsMedalView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null is refused with NullPointerException, so only an uncalled setter leaves the
            // value unset.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(BbsMedalContract.BbsMedalView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Missing values throw IllegalStateException naming the required class; once both are
         * present the builder's values are copied into a new component.
         */
        public BbsMedalComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, BbsMedalContract.BbsMedalView.class);
            return new BbsMedalComponent(this);
        }
    }
}
