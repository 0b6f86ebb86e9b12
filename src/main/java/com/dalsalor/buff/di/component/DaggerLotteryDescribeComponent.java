package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.LotteryDescribeModule;
import com.dalsalor.buff.mvp.model.LotteryDescribeModel;
import com.dalsalor.buff.mvp.presenter.LotteryDescribePresenter;
import com.dalsalor.buff.mvp.ui.activity.LotteryDescribeActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of LotteryDescribeActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its LotteryDescribePresenter.
 */
public final class DaggerLotteryDescribeComponent {
    private final AppComponent appComponent;
    private final LotteryDescribeModule lotteryDescribeModule;

    private DaggerLotteryDescribeComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.lotteryDescribeModule = builder.lotteryDescribeModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private LotteryDescribePresenter lotteryDescribePresenter() {
        LotteryDescribePresenter presenter = new LotteryDescribePresenter(lotteryDescribeModule.provideLotteryDescribeContract(new LotteryDescribeModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), lotteryDescribeModule.provideLotteryDescribeView());
        return presenter;
    }

    public void inject(LotteryDescribeActivity lotteryDescribeActivity) {
        lotteryDescribeActivity.mPresenter = lotteryDescribePresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LotteryDescribeModule lotteryDescribeModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder lotteryDescribeModule(LotteryDescribeModule lotteryDescribeModule) {
            this.lotteryDescribeModule = Preconditions.checkNotNull(lotteryDescribeModule);
            return this;
        }

        public DaggerLotteryDescribeComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(lotteryDescribeModule, LotteryDescribeModule.class);
            return new DaggerLotteryDescribeComponent(this);
        }
    }
}
