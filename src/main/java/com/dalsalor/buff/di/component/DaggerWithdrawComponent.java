package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.WithdrawContract;
import com.dalsalor.buff.mvp.model.WithdrawModel;
import com.dalsalor.buff.mvp.presenter.WithdrawPresenter;
import com.dalsalor.buff.mvp.presenter.WithdrawPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.WithdrawActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of WithdrawActivity in the form Dagger generates: the builder takes the app component
 * and the screen's view, and inject() gives the screen its WithdrawPresenter.
 */
public final class DaggerWithdrawComponent implements WithdrawComponent {
    private final AppComponent appComponent;
    private final WithdrawContract.View view;

    private DaggerWithdrawComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private WithdrawPresenter withdrawPresenter() {
        WithdrawPresenter presenter = new WithdrawPresenter(new WithdrawModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        WithdrawPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        WithdrawPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        WithdrawPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        WithdrawPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(WithdrawActivity withdrawActivity) {
        withdrawActivity.mPresenter = withdrawPresenter();
    }

    public static final class Builder implements WithdrawComponent.Builder {
        private AppComponent appComponent;
        private WithdrawContract.View view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(WithdrawContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerWithdrawComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, WithdrawContract.View.class);
            return new DaggerWithdrawComponent(this);
        }
    }
}
