package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.BindUserModule;
import com.dalsalor.buff.mvp.model.PlatformBalanceBindUserModel;
import com.dalsalor.buff.mvp.presenter.PlatformBalanceBindUserPresenter;
import com.dalsalor.buff.mvp.ui.activity.PlatformBalanceBindUserActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PlatformBalanceBindUserActivity in the form Dagger generates: the builder takes the
 * app component and the screen's module, and inject() gives the screen its
 * PlatformBalanceBindUserPresenter.
 */
public final class BindUserComponent {
    private final AppComponent appComponent;
    private final BindUserModule bindUserModule;

    private BindUserComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.bindUserModule = builder.bindUserModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PlatformBalanceBindUserPresenter platformBalanceBindUserPresenter() {
        PlatformBalanceBindUserPresenter presenter = new PlatformBalanceBindUserPresenter(bindUserModule.providePlatformBalanceBindUserModel(new PlatformBalanceBindUserModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), bindUserModule.providePlatformBalanceBindUserView());
        return presenter;
    }

    public void inject(PlatformBalanceBindUserActivity platformBalanceBindUserActivity) {
        platformBalanceBindUserActivity.mPresenter = platformBalanceBindUserPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BindUserModule bindUserModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder bindUserModule(BindUserModule bindUserModule) {
            this.bindUserModule = Preconditions.checkNotNull(bindUserModule);
            return this;
        }

        public BindUserComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(bindUserModule, BindUserModule.class);
            return new BindUserComponent(this);
        }
    }
}
