package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.SplashModule;
import com.dalsalor.buff.mvp.model.SplashModel;
import com.dalsalor.buff.mvp.presenter.SplashPresenter;
import com.dalsalor.buff.mvp.presenter.SplashPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.SplashActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of SplashActivity in the form Dagger generates: the builder takes the app component
 * and the screen's module, and inject() gives the screen its SplashPresenter.
 */
public final class DaggerAppComponent {
    private final AppComponent appComponent;
    private final SplashModule splashModule;

    private DaggerAppComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.splashModule = builder.splashModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private SplashPresenter splashPresenter() {
        SplashPresenter presenter = new SplashPresenter(splashModule.provideSplashContractModel(new SplashModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), splashModule.provideSplashContractView());
        SplashPresenter_MembersInjector.injectRxErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        SplashPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        SplashPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        SplashPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(SplashActivity splashActivity) {
        splashActivity.mPresenter = splashPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private SplashModule splashModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder splashModule(SplashModule splashModule) {
            this.splashModule = Preconditions.checkNotNull(splashModule);
            return this;
        }

        public DaggerAppComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
            return new DaggerAppComponent(this);
        }
    }
}
