package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.RechargeGameSearchModule;
import com.dalsalor.buff.mvp.model.RechargeGameSearchModel;
import com.dalsalor.buff.mvp.presenter.RechargeGameSearchPresenter;
import com.dalsalor.buff.mvp.ui.activity.RechargeGameSearchActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of RechargeGameSearchActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its
 * RechargeGameSearchPresenter.
 */
public final class DaggerRechargeGameSearchComponent {
    private final AppComponent appComponent;
    private final RechargeGameSearchModule rechargeGameSearchModule;

    private DaggerRechargeGameSearchComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.rechargeGameSearchModule = builder.rechargeGameSearchModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private RechargeGameSearchPresenter rechargeGameSearchPresenter() {
        RechargeGameSearchPresenter presenter = new RechargeGameSearchPresenter(rechargeGameSearchModule.provideRechargeGameSearchModel(new RechargeGameSearchModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), rechargeGameSearchModule.provideRechargeGameSearchView());
        return presenter;
    }

    public void inject(RechargeGameSearchActivity rechargeGameSearchActivity) {
        rechargeGameSearchActivity.mPresenter = rechargeGameSearchPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RechargeGameSearchModule rechargeGameSearchModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder rechargeGameSearchModule(RechargeGameSearchModule rechargeGameSearchModule) {
            this.rechargeGameSearchModule = Preconditions.checkNotNull(rechargeGameSearchModule);
            return this;
        }

        public DaggerRechargeGameSearchComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(rechargeGameSearchModule, RechargeGameSearchModule.class);
            return new DaggerRechargeGameSearchComponent(this);
        }
    }
}
