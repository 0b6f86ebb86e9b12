package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.PlatformBalanceTurnoverModule;
import com.dalsalor.buff.mvp.model.PlatformBalanceTurnoverModel;
import com.dalsalor.buff.mvp.presenter.PlatformBalanceTurnoverPresenter;
import com.dalsalor.buff.mvp.ui.activity.PlatformBalanceTurnoverActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PlatformBalanceTurnoverActivity in the form Dagger generates: the builder takes the
 * app component and the screen's module, and inject() gives the screen its
 * PlatformBalanceTurnoverPresenter.
 */
public final class DaggerPlatformBalanceTurnoverComponent {
    private final AppComponent appComponent;
    private final PlatformBalanceTurnoverModule platformBalanceTurnoverModule;

    private DaggerPlatformBalanceTurnoverComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.platformBalanceTurnoverModule = builder.platformBalanceTurnoverModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PlatformBalanceTurnoverPresenter platformBalanceTurnoverPresenter() {
        PlatformBalanceTurnoverPresenter presenter = new PlatformBalanceTurnoverPresenter(platformBalanceTurnoverModule.providePlatformBalanceTurnoverContract(new PlatformBalanceTurnoverModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), platformBalanceTurnoverModule.providePlatformBalanceTurnoverView());
        return presenter;
    }

    public void inject(PlatformBalanceTurnoverActivity platformBalanceTurnoverActivity) {
        platformBalanceTurnoverActivity.mPresenter = platformBalanceTurnoverPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PlatformBalanceTurnoverModule platformBalanceTurnoverModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder platformBalanceTurnoverModule(PlatformBalanceTurnoverModule platformBalanceTurnoverModule) {
            this.platformBalanceTurnoverModule = Preconditions.checkNotNull(platformBalanceTurnoverModule);
            return this;
        }

        public DaggerPlatformBalanceTurnoverComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(platformBalanceTurnoverModule, PlatformBalanceTurnoverModule.class);
            return new DaggerPlatformBalanceTurnoverComponent(this);
        }
    }
}
