package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.BindCardModule;
import com.dalsalor.buff.mvp.model.PlatformBalanceBindCardModel;
import com.dalsalor.buff.mvp.presenter.PlatformBalanceBindCardPresenter;
import com.dalsalor.buff.mvp.ui.activity.PlatformBalanceBindCardActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PlatformBalanceBindCardActivity in the form Dagger generates: the builder takes the
 * app component and the screen's module, and inject() gives the screen its
 * PlatformBalanceBindCardPresenter.
 */
public final class DaggerBindCardComponent {
    private final AppComponent appComponent;
    private final BindCardModule bindCardModule;

    private DaggerBindCardComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.bindCardModule = builder.bindCardModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PlatformBalanceBindCardPresenter platformBalanceBindCardPresenter() {
        PlatformBalanceBindCardPresenter presenter = new PlatformBalanceBindCardPresenter(bindCardModule.providePlatformBalanceBindCardContract(new PlatformBalanceBindCardModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), bindCardModule.provideBindCardView());
        return presenter;
    }

    public void inject(PlatformBalanceBindCardActivity platformBalanceBindCardActivity) {
        platformBalanceBindCardActivity.mPresenter = platformBalanceBindCardPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BindCardModule bindCardModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder bindCardModule(BindCardModule bindCardModule) {
            this.bindCardModule = Preconditions.checkNotNull(bindCardModule);
            return this;
        }

        public DaggerBindCardComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(bindCardModule, BindCardModule.class);
            return new DaggerBindCardComponent(this);
        }
    }
}
