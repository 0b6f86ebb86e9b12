/*
 * Builds a SelectRoleGamePresenter for a SelectRoleGameActivity from a SelectRoleGameModule and an
 * AppComponent. On each inject(), a SelectRoleGameModel is created on the repository manager and
 * passed through provideSelectRoleGameApi. That result and the view from provideSelectRoleGameView
 * go to the presenter's constructor. The error handler, application, image loader and app manager
 * are then injected, and the presenter lands in the activity's mPresenter. Unlike the builders in
 * the other components, this builder hands its two values to the constructor as separate arguments
 * instead of passing itself.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.SelectRoleGameModule;
import com.dalsalor.buff.mvp.model.SelectRoleGameModel;
import com.dalsalor.buff.mvp.presenter.SelectRoleGamePresenter;
import com.dalsalor.buff.mvp.presenter.SelectRoleGamePresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.SelectRoleGameActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of SelectRoleGameActivity, in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen a SelectRoleGamePresenter over
 * a new SelectRoleGameModel (the other version's DaggerActivityComponent, which stays out, built
 * it the same way).
 */
public final class DaggerSelectRoleGameComponent {
    private final AppComponent appComponent;

    private final SelectRoleGameModule selectRoleGameModule;

    /**
     * The parameters come module first, then app component, which is the reverse of the field
     * declarations. Because the two types differ, swapping the arguments would not compile.
     */
    private DaggerSelectRoleGameComponent(SelectRoleGameModule selectRoleGameModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.selectRoleGameModule = selectRoleGameModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The module is consulted twice per build, once to wrap the model and once for the view, and
     * then the four injections run. Any null from an app component getter throws
     * NullPointerException and leaves the activity without a new presenter.
     */
    private SelectRoleGamePresenter selectRoleGamePresenter() {
        SelectRoleGamePresenter presenter = new SelectRoleGamePresenter(selectRoleGameModule.provideSelectRoleGameApi(new SelectRoleGameModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), selectRoleGameModule.provideSelectRoleGameView());
        SelectRoleGamePresenter_MembersInjector.injectRxErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        SelectRoleGamePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        SelectRoleGamePresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        SelectRoleGamePresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(SelectRoleGameActivity activity) {
        // A fresh presenter is created per call and replaces any earlier mPresenter.
        activity.mPresenter = selectRoleGamePresenter();
    }

    public static final class Builder {
        private SelectRoleGameModule selectRoleGameModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder selectRoleGameModule(SelectRoleGameModule selectRoleGameModule) {
            this.selectRoleGameModule = Preconditions.checkNotNull(selectRoleGameModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerSelectRoleGameComponent build() {
            // Checks the module before the app component, so when both are missing the
            // IllegalStateException names SelectRoleGameModule. Passing the values directly means
            // the component holds exactly what the builder held at the moment of this call.
            Preconditions.checkBuilderRequirement(selectRoleGameModule, SelectRoleGameModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSelectRoleGameComponent(selectRoleGameModule, appComponent);
        }
    }
}
