package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.BalanceRecordModule;
import com.dalsalor.buff.mvp.model.BalanceRecordModel;
import com.dalsalor.buff.mvp.presenter.BalanceRecordPresenter;
import com.dalsalor.buff.mvp.presenter.BalanceRecordPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.BalanceRecordActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of BalanceRecordActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its BalanceRecordPresenter.
 */
public final class DaggerBalanceRecordComponent {
    private final AppComponent appComponent;
    private final BalanceRecordModule balanceRecordModule;

    private DaggerBalanceRecordComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.balanceRecordModule = builder.balanceRecordModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private BalanceRecordPresenter balanceRecordPresenter() {
        BalanceRecordPresenter presenter = new BalanceRecordPresenter(balanceRecordModule.provideBalanceRecordContract(new BalanceRecordModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), balanceRecordModule.provideBalanceRecordView());
        BalanceRecordPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BalanceRecordPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        BalanceRecordPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        BalanceRecordPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(BalanceRecordActivity balanceRecordActivity) {
        balanceRecordActivity.mPresenter = balanceRecordPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BalanceRecordModule balanceRecordModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder balanceRecordModule(BalanceRecordModule balanceRecordModule) {
            this.balanceRecordModule = Preconditions.checkNotNull(balanceRecordModule);
            return this;
        }

        public DaggerBalanceRecordComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(balanceRecordModule, BalanceRecordModule.class);
            return new DaggerBalanceRecordComponent(this);
        }
    }
}
