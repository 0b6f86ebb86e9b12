package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.WithdrawRecordContract;
import com.dalsalor.buff.mvp.model.WithdrawRecordModel;
import com.dalsalor.buff.mvp.presenter.WithdrawRecordPresenter;
import com.dalsalor.buff.mvp.presenter.WithdrawRecordPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.WithdrawRecordActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of WithdrawRecordActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its WithdrawRecordPresenter.
 */
public final class DaggerWithdrawRecordComponent implements WithdrawRecordComponent {
    private final AppComponent appComponent;
    private final WithdrawRecordContract.View view;

    private DaggerWithdrawRecordComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private WithdrawRecordPresenter withdrawRecordPresenter() {
        WithdrawRecordPresenter presenter = new WithdrawRecordPresenter(new WithdrawRecordModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        WithdrawRecordPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        WithdrawRecordPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        WithdrawRecordPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        WithdrawRecordPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(WithdrawRecordActivity withdrawRecordActivity) {
        withdrawRecordActivity.mPresenter = withdrawRecordPresenter();
    }

    public static final class Builder implements WithdrawRecordComponent.Builder {
        private AppComponent appComponent;
        private WithdrawRecordContract.View view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(WithdrawRecordContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerWithdrawRecordComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, WithdrawRecordContract.View.class);
            return new DaggerWithdrawRecordComponent(this);
        }
    }
}
