/*
 * Wires an IncomeCenterFragmentFragment to an IncomeCenterFragmentPresenter. The builder first
 * collects an AppComponent and an IncomeCenterFragmentView, and build() refuses to proceed unless
 * both are present. On inject(), a new IncomeCenterFragmentModel is made from the repository
 * manager and passed with the view to the presenter's constructor. The error handler, application,
 * image loader and app manager are then set onto the presenter. The presenter is assigned to the
 * fragment's mPresenter, and a fresh one is made per call.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.app.contract.IncomeCenterFragmentView;
import com.dalsalor.buff.mvp.model.IncomeCenterFragmentModel;
import com.dalsalor.buff.mvp.presenter.IncomeCenterFragmentPresenter;
import com.dalsalor.buff.mvp.presenter.IncomeCenterFragmentPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.IncomeCenterFragmentFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of IncomeCenterFragmentFragment in the form Dagger generates: the builder takes the
 * app component and the screen's view, and inject() gives the screen its
 * IncomeCenterFragmentPresenter.
 */
public final class DaggerIncomeCenterComponent implements IncomeCenterComponent {
    /**
     * Shared by every presenter this component builds, while each presenter receives its own
     * model.
     */
    private final AppComponent appComponent;
    private final IncomeCenterFragmentView view;

    private DaggerIncomeCenterComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every getter result passes through checkNotNull, so a null from the app component stops the
     * build with a NullPointerException before the presenter reaches the fragment. The
     * rxErrorHandler() value is set through injectErrorHandler, one of four member injections that
     * follow construction.
     */
    private IncomeCenterFragmentPresenter incomeCenterFragmentPresenter() {
        IncomeCenterFragmentPresenter presenter = new IncomeCenterFragmentPresenter(new IncomeCenterFragmentModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        IncomeCenterFragmentPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        IncomeCenterFragmentPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        IncomeCenterFragmentPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        IncomeCenterFragmentPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(IncomeCenterFragmentFragment incomeCenterFragmentFragment) {
        // Builds a new presenter and model on every call and replaces any earlier mPresenter.
        incomeCenterFragmentFragment.mPresenter = incomeCenterFragmentPresenter();
    }

    public static final class Builder implements IncomeCenterComponent.Builder {
        private AppComponent appComponent;
        private IncomeCenterFragmentView view;

        private Builder() {
        }

        /**
         * Null is rejected at once with NullPointerException rather than at build(), and a second
         * call replaces the earlier value.
         */
        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(IncomeCenterFragmentView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerIncomeCenterComponent build() {
            // Throws IllegalStateException for whichever requirement is missing first, in the
            // order appComponent, then view. When both checks pass, the constructor copies the
            // fields, so the builder can be changed afterwards without affecting the built
            // component.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, IncomeCenterFragmentView.class);
            return new DaggerIncomeCenterComponent(this);
        }
    }
}
