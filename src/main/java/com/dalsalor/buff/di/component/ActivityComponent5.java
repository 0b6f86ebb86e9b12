package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.RegisterLoginModule;
import com.dalsalor.buff.mvp.model.RegisterLoginModel;
import com.dalsalor.buff.mvp.presenter.RegisterLoginPresenter;
import com.dalsalor.buff.mvp.presenter.RegisterLoginPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.RegisterLoginActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of RegisterLoginActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its RegisterLoginPresenter.
 */
public final class ActivityComponent5 {
    private final AppComponent appComponent;
    private final RegisterLoginModule registerLoginModule;

    private ActivityComponent5(Builder builder) {
        this.appComponent = builder.appComponent;
        this.registerLoginModule = builder.registerLoginModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private RegisterLoginPresenter registerLoginPresenter() {
        RegisterLoginPresenter presenter = new RegisterLoginPresenter(registerLoginModule.provideRegisterLoginContract(new RegisterLoginModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), registerLoginModule.provideRegisterLoginView());
        RegisterLoginPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        RegisterLoginPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        RegisterLoginPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        RegisterLoginPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(RegisterLoginActivity registerLoginActivity) {
        registerLoginActivity.mPresenter = registerLoginPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RegisterLoginModule registerLoginModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder registerLoginModule(RegisterLoginModule registerLoginModule) {
            this.registerLoginModule = Preconditions.checkNotNull(registerLoginModule);
            return this;
        }

        public ActivityComponent5 build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(registerLoginModule, RegisterLoginModule.class);
            return new ActivityComponent5(this);
        }
    }
}
