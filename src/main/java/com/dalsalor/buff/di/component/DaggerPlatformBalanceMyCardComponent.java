package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.PlatformBalanceMyCardModule;
import com.dalsalor.buff.mvp.model.PlatformBalanceMyCardModel;
import com.dalsalor.buff.mvp.presenter.PlatformBalanceMyCardPresenter;
import com.dalsalor.buff.mvp.ui.activity.PlatformBalanceMyCardActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PlatformBalanceMyCardActivity in the form Dagger generates: the builder takes the
 * app component and the screen's module, and inject() gives the screen its
 * PlatformBalanceMyCardPresenter.
 */
public final class DaggerPlatformBalanceMyCardComponent implements val {
    private final AppComponent appComponent;
    private final PlatformBalanceMyCardModule platformBalanceMyCardModule;

    private DaggerPlatformBalanceMyCardComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.platformBalanceMyCardModule = builder.platformBalanceMyCardModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PlatformBalanceMyCardPresenter platformBalanceMyCardPresenter() {
        PlatformBalanceMyCardPresenter presenter = new PlatformBalanceMyCardPresenter(platformBalanceMyCardModule.providePlatformBalanceMyCardModel(new PlatformBalanceMyCardModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), platformBalanceMyCardModule.providePlatformBalanceMyCardView());
        return presenter;
    }

    @Override
    public void inject(PlatformBalanceMyCardActivity platformBalanceMyCardActivity) {
        platformBalanceMyCardActivity.mPresenter = platformBalanceMyCardPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PlatformBalanceMyCardModule platformBalanceMyCardModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder platformBalanceMyCardModule(PlatformBalanceMyCardModule platformBalanceMyCardModule) {
            this.platformBalanceMyCardModule = Preconditions.checkNotNull(platformBalanceMyCardModule);
            return this;
        }

        public DaggerPlatformBalanceMyCardComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(platformBalanceMyCardModule, PlatformBalanceMyCardModule.class);
            return new DaggerPlatformBalanceMyCardComponent(this);
        }
    }
}
