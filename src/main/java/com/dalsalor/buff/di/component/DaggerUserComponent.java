package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.UserModule;
import com.dalsalor.buff.mvp.model.UserModel;
import com.dalsalor.buff.mvp.presenter.UserPresenter;
import com.dalsalor.buff.mvp.ui.activity.UserActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of UserActivity in the form Dagger generates: the builder takes the app component and
 * the screen's module, and inject() gives the screen its UserPresenter.
 */
public final class DaggerUserComponent {
    private final AppComponent appComponent;
    private final UserModule userModule;

    private DaggerUserComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.userModule = builder.userModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private UserPresenter userPresenter() {
        UserPresenter presenter = new UserPresenter(userModule.provideUserContract(new UserModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), userModule.provideUserView());
        return presenter;
    }

    public void inject(UserActivity userActivity) {
        userActivity.mPresenter = userPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private UserModule userModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder userModule(UserModule userModule) {
            this.userModule = Preconditions.checkNotNull(userModule);
            return this;
        }

        public DaggerUserComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(userModule, UserModule.class);
            return new DaggerUserComponent(this);
        }
    }
}
