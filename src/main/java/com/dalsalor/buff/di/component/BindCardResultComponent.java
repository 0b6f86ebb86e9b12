package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.BindCardResultModule;
import com.dalsalor.buff.mvp.model.PlatformBalanceBindCardResultModel;
import com.dalsalor.buff.mvp.presenter.PlatformBalanceBindCardResultPresenter;
import com.dalsalor.buff.mvp.ui.activity.PlatformBalanceBindCardResultActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PlatformBalanceBindCardResultActivity in the form Dagger generates: the builder
 * takes the app component and the screen's module, and inject() gives the screen its
 * PlatformBalanceBindCardResultPresenter.
 */
public final class BindCardResultComponent {
    private final AppComponent appComponent;
    private final BindCardResultModule bindCardResultModule;

    private BindCardResultComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.bindCardResultModule = builder.bindCardResultModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PlatformBalanceBindCardResultPresenter platformBalanceBindCardResultPresenter() {
        PlatformBalanceBindCardResultPresenter presenter = new PlatformBalanceBindCardResultPresenter(bindCardResultModule.providePlatformBalanceBindCardResultModel(new PlatformBalanceBindCardResultModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), bindCardResultModule.providePlatformBalanceBindCardResultView());
        return presenter;
    }

    public void inject(PlatformBalanceBindCardResultActivity platformBalanceBindCardResultActivity) {
        platformBalanceBindCardResultActivity.mPresenter = platformBalanceBindCardResultPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BindCardResultModule bindCardResultModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder bindCardResultModule(BindCardResultModule bindCardResultModule) {
            this.bindCardResultModule = Preconditions.checkNotNull(bindCardResultModule);
            return this;
        }

        public BindCardResultComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(bindCardResultModule, BindCardResultModule.class);
            return new BindCardResultComponent(this);
        }
    }
}
