package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.PlatformBalanceBindUserModule;
import com.dalsalor.buff.mvp.model.PlatformBalanceBindUserSuccessModel;
import com.dalsalor.buff.mvp.presenter.PlatformBalanceBindUserSuccessPresenter;
import com.dalsalor.buff.mvp.ui.activity.PlatformBalanceBindUserSuccessActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PlatformBalanceBindUserSuccessActivity in the form Dagger generates: the builder
 * takes the app component and the screen's module, and inject() gives the screen its
 * PlatformBalanceBindUserSuccessPresenter.
 */
public final class PlatformBalanceBindUserComponent {
    private final AppComponent appComponent;
    private final PlatformBalanceBindUserModule platformBalanceBindUserModule;

    private PlatformBalanceBindUserComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.platformBalanceBindUserModule = builder.platformBalanceBindUserModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PlatformBalanceBindUserSuccessPresenter platformBalanceBindUserSuccessPresenter() {
        PlatformBalanceBindUserSuccessPresenter presenter = new PlatformBalanceBindUserSuccessPresenter(platformBalanceBindUserModule.providePlatformBalanceBindUserSuccessModel(new PlatformBalanceBindUserSuccessModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), platformBalanceBindUserModule.providePlatformBalanceBindUserView2());
        return presenter;
    }

    public void inject(PlatformBalanceBindUserSuccessActivity platformBalanceBindUserSuccessActivity) {
        platformBalanceBindUserSuccessActivity.mPresenter = platformBalanceBindUserSuccessPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PlatformBalanceBindUserModule platformBalanceBindUserModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder platformBalanceBindUserModule(PlatformBalanceBindUserModule platformBalanceBindUserModule) {
            this.platformBalanceBindUserModule = Preconditions.checkNotNull(platformBalanceBindUserModule);
            return this;
        }

        public PlatformBalanceBindUserComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(platformBalanceBindUserModule, PlatformBalanceBindUserModule.class);
            return new PlatformBalanceBindUserComponent(this);
        }
    }
}
