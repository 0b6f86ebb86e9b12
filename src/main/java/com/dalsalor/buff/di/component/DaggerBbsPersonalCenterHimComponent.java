/*
 * Creates the presenter for BbsPersonalCenterHimActivity from two values fixed at build(): the app
 * component and a view typed by BbsPersonalCenterHimContract. inject() builds a
 * BbsPersonalCenterHimModel over the app component's repository manager and passes it and the view
 * to the presenter constructor. It then injects the error handler, application, image loader and
 * app manager, and finally stores the presenter in the activity. The component caches nothing, so
 * repeated inject() calls create separate presenters sharing one view.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.BbsPersonalCenterHimContract;
import com.dalsalor.buff.mvp.model.BbsPersonalCenterHimModel;
import com.dalsalor.buff.mvp.presenter.BbsPersonalCenterHimPresenter;
import com.dalsalor.buff.mvp.presenter.BbsPersonalCenterHimPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.BbsPersonalCenterHimActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of BbsPersonalCenterHimActivity in the form Dagger generates: the builder takes the
 * app component and the screen's view, and inject() gives the screen its
 * BbsPersonalCenterHimPresenter.
 */
public final class DaggerBbsPersonalCenterHimComponent {
    private final AppComponent appComponent;
    /**
     * Typed by the contract's nested view interface, so any implementation of it can be passed to
     * the builder.
     */
    private final BbsPersonalCenterHimContract.BbsPersonalCenterHimView view;

    private DaggerBbsPersonalCenterHimComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private BbsPersonalCenterHimPresenter bbsPersonalCenterHimPresenter() {
        // A null repository manager from the app component throws NullPointerException before any
        // presenter is created.
        BbsPersonalCenterHimPresenter presenter = new BbsPersonalCenterHimPresenter(new BbsPersonalCenterHimModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        // The presenter exists before these four calls, so its constructor runs without these
        // services.
        BbsPersonalCenterHimPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BbsPersonalCenterHimPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        BbsPersonalCenterHimPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        BbsPersonalCenterHimPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(BbsPersonalCenterHimActivity bbsPersonalCenterHimActivity) {
        // The activity's field is assigned only if every service check above passed.
        bbsPersonalCenterHimActivity.mPresenter = bbsPersonalCenterHimPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BbsPersonalCenterHimContract.BbsPersonalCenterHimView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Null is rejected immediately, and a later call replaces the stored view.
         */
        public Builder view(BbsPersonalCenterHimContract.BbsPersonalCenterHimView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerBbsPersonalCenterHimComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // If view() was never called, build() throws IllegalStateException naming the
            // contract's view type.
            Preconditions.checkBuilderRequirement(view, BbsPersonalCenterHimContract.BbsPersonalCenterHimView.class);
            return new DaggerBbsPersonalCenterHimComponent(this);
        }
    }
}
