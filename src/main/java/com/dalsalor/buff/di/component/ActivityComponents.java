package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.ActivityModule8;
import com.dalsalor.buff.mvp.model.LotteryMainModel;
import com.dalsalor.buff.mvp.presenter.LotteryMainPresenter;
import com.dalsalor.buff.mvp.ui.activity.LotteryMainActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of LotteryMainActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its LotteryMainPresenter.
 */
public final class ActivityComponents {
    private final AppComponent appComponent;
    private final ActivityModule8 activityModule8;

    private ActivityComponents(Builder builder) {
        this.appComponent = builder.appComponent;
        this.activityModule8 = builder.activityModule8;
    }

    public static Builder builder() {
        return new Builder();
    }

    private LotteryMainPresenter lotteryMainPresenter() {
        LotteryMainPresenter presenter = new LotteryMainPresenter(activityModule8.provideLotteryMainContract(new LotteryMainModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), activityModule8.provideLotteryMainView());
        return presenter;
    }

    public void inject(LotteryMainActivity lotteryMainActivity) {
        lotteryMainActivity.mPresenter = lotteryMainPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ActivityModule8 activityModule8;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder activityModule8(ActivityModule8 activityModule8) {
            this.activityModule8 = Preconditions.checkNotNull(activityModule8);
            return this;
        }

        public ActivityComponents build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(activityModule8, ActivityModule8.class);
            return new ActivityComponents(this);
        }
    }
}
