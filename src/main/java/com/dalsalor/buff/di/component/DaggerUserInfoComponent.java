package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.UserInfoModule;
import com.dalsalor.buff.mvp.model.UserInfoModel;
import com.dalsalor.buff.mvp.presenter.UserInfoPresenter;
import com.dalsalor.buff.mvp.ui.activity.UserInfoActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of UserInfoActivity in the form Dagger generates: the builder takes the app component
 * and the screen's module, and inject() gives the screen its UserInfoPresenter.
 */
public final class DaggerUserInfoComponent {
    private final AppComponent appComponent;
    private final UserInfoModule userInfoModule;

    private DaggerUserInfoComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.userInfoModule = builder.userInfoModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private UserInfoPresenter userInfoPresenter() {
        UserInfoPresenter presenter = new UserInfoPresenter(userInfoModule.provideUserInfoContract(new UserInfoModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), userInfoModule.provideUserInfoView());
        return presenter;
    }

    public void inject(UserInfoActivity userInfoActivity) {
        userInfoActivity.mPresenter = userInfoPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private UserInfoModule userInfoModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder userInfoModule(UserInfoModule userInfoModule) {
            this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
            return this;
        }

        public DaggerUserInfoComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(userInfoModule, UserInfoModule.class);
            return new DaggerUserInfoComponent(this);
        }
    }
}
