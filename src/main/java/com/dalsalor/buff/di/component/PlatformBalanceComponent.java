package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.PlatformBalanceModule;
import com.dalsalor.buff.mvp.model.PlatformBalanceModel;
import com.dalsalor.buff.mvp.presenter.PlatformBalancePresenter;
import com.dalsalor.buff.mvp.ui.activity.PlatformBalanceActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PlatformBalanceActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its PlatformBalancePresenter.
 */
public final class PlatformBalanceComponent {
    private final AppComponent appComponent;
    private final PlatformBalanceModule platformBalanceModule;

    private PlatformBalanceComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.platformBalanceModule = builder.platformBalanceModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PlatformBalancePresenter platformBalancePresenter() {
        PlatformBalancePresenter presenter = new PlatformBalancePresenter(platformBalanceModule.providePlatformBalanceModel(new PlatformBalanceModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), platformBalanceModule.providePlatformBalanceView());
        return presenter;
    }

    public void inject(PlatformBalanceActivity platformBalanceActivity) {
        platformBalanceActivity.mPresenter = platformBalancePresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PlatformBalanceModule platformBalanceModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(PlatformBalanceModule platformBalanceModule) {
            this.platformBalanceModule = Preconditions.checkNotNull(platformBalanceModule);
            return this;
        }

        public PlatformBalanceComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(platformBalanceModule, PlatformBalanceModule.class);
            return new PlatformBalanceComponent(this);
        }
    }
}
