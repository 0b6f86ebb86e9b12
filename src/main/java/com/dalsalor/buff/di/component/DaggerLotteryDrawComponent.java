package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.LotteryDrawModule;
import com.dalsalor.buff.mvp.model.LotteryDrawModel;
import com.dalsalor.buff.mvp.presenter.LotteryDrawPresenter;
import com.dalsalor.buff.mvp.ui.activity.LotteryDrawActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of LotteryDrawActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its LotteryDrawPresenter.
 */
public final class DaggerLotteryDrawComponent {
    private final AppComponent appComponent;
    private final LotteryDrawModule lotteryDrawModule;

    private DaggerLotteryDrawComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.lotteryDrawModule = builder.lotteryDrawModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private LotteryDrawPresenter lotteryDrawPresenter() {
        LotteryDrawPresenter presenter = new LotteryDrawPresenter(lotteryDrawModule.provideLotteryDrawContract(new LotteryDrawModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), lotteryDrawModule.provideLotteryDrawView());
        return presenter;
    }

    public void inject(LotteryDrawActivity lotteryDrawActivity) {
        lotteryDrawActivity.mPresenter = lotteryDrawPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LotteryDrawModule lotteryDrawModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder lotteryDrawModule(LotteryDrawModule lotteryDrawModule) {
            this.lotteryDrawModule = Preconditions.checkNotNull(lotteryDrawModule);
            return this;
        }

        public DaggerLotteryDrawComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(lotteryDrawModule, LotteryDrawModule.class);
            return new DaggerLotteryDrawComponent(this);
        }
    }
}
