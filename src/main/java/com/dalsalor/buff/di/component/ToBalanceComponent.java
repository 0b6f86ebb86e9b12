package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.ToBalanceModule;
import com.dalsalor.buff.mvp.model.ToBalanceModel;
import com.dalsalor.buff.mvp.presenter.ToBalancePresenter;
import com.dalsalor.buff.mvp.ui.activity.ToBalanceActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of ToBalanceActivity in the form Dagger generates: the builder takes the app component
 * and the screen's module, and inject() gives the screen its ToBalancePresenter.
 */
public final class ToBalanceComponent {
    private final AppComponent appComponent;
    private final ToBalanceModule toBalanceModule;

    private ToBalanceComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.toBalanceModule = builder.toBalanceModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private ToBalancePresenter toBalancePresenter() {
        ToBalancePresenter presenter = new ToBalancePresenter(toBalanceModule.provideToBalanceContractModel(new ToBalanceModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), toBalanceModule.provideToBalanceContractView());
        return presenter;
    }

    public void inject(ToBalanceActivity toBalanceActivity) {
        toBalanceActivity.mPresenter = toBalancePresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ToBalanceModule toBalanceModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder toBalanceModule(ToBalanceModule toBalanceModule) {
            this.toBalanceModule = Preconditions.checkNotNull(toBalanceModule);
            return this;
        }

        public ToBalanceComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(toBalanceModule, ToBalanceModule.class);
            return new ToBalanceComponent(this);
        }
    }
}
