package com.dalsalor.buff.di.component;

import com.dalsalor.buff.module.contract.RechargeQQCoinView;
import com.dalsalor.buff.mvp.model.RechargeQQCoinModel;
import com.dalsalor.buff.mvp.presenter.RechargeQQCoinPresenter;
import com.dalsalor.buff.mvp.presenter.RechargeQQCoinPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.RechargeQQCoinActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of RechargeQQCoinActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its RechargeQQCoinPresenter.
 */
public final class DaggerRechargeQQCoinComponent implements RechargeQQCoinComponent {
    private final AppComponent appComponent;
    private final RechargeQQCoinView view;

    private DaggerRechargeQQCoinComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private RechargeQQCoinPresenter rechargeQQCoinPresenter() {
        RechargeQQCoinPresenter presenter = new RechargeQQCoinPresenter(new RechargeQQCoinModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        RechargeQQCoinPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        RechargeQQCoinPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        RechargeQQCoinPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        RechargeQQCoinPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(RechargeQQCoinActivity rechargeQQCoinActivity) {
        rechargeQQCoinActivity.mPresenter = rechargeQQCoinPresenter();
    }

    public static final class Builder implements RechargeQQCoinComponent.Builder {
        private AppComponent appComponent;
        private RechargeQQCoinView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(RechargeQQCoinView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerRechargeQQCoinComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, RechargeQQCoinView.class);
            return new DaggerRechargeQQCoinComponent(this);
        }
    }
}
