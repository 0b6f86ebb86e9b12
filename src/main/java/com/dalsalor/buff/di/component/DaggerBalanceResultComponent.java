package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.BalanceResultModule;
import com.dalsalor.buff.mvp.model.PlatformBalanceTurnoverResultModel;
import com.dalsalor.buff.mvp.presenter.PlatformBalanceTurnoverResultPresenter;
import com.dalsalor.buff.mvp.ui.activity.PlatformBalanceTurnoverResultActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PlatformBalanceTurnoverResultActivity in the form Dagger generates: the builder
 * takes the app component and the screen's module, and inject() gives the screen its
 * PlatformBalanceTurnoverResultPresenter.
 */
public final class DaggerBalanceResultComponent {
    private final AppComponent appComponent;
    private final BalanceResultModule balanceResultModule;

    private DaggerBalanceResultComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.balanceResultModule = builder.balanceResultModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PlatformBalanceTurnoverResultPresenter platformBalanceTurnoverResultPresenter() {
        PlatformBalanceTurnoverResultPresenter presenter = new PlatformBalanceTurnoverResultPresenter(balanceResultModule.providePlatformBalanceTurnoverResultContract(new PlatformBalanceTurnoverResultModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), balanceResultModule.providePlatformBalanceTurnoverResultView());
        return presenter;
    }

    public void inject(PlatformBalanceTurnoverResultActivity platformBalanceTurnoverResultActivity) {
        platformBalanceTurnoverResultActivity.mPresenter = platformBalanceTurnoverResultPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BalanceResultModule balanceResultModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder balanceResultModule(BalanceResultModule balanceResultModule) {
            this.balanceResultModule = Preconditions.checkNotNull(balanceResultModule);
            return this;
        }

        public DaggerBalanceResultComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(balanceResultModule, BalanceResultModule.class);
            return new DaggerBalanceResultComponent(this);
        }
    }
}
