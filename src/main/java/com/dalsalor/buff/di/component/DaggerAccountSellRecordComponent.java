package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.AccountSellRecordModule;
import com.dalsalor.buff.mvp.model.AccountSellRecordModel;
import com.dalsalor.buff.mvp.presenter.AccountSellRecordPresenter;
import com.dalsalor.buff.mvp.presenter.AccountSellRecordPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.AccountSellRecordFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of AccountSellRecordFragment in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its AccountSellRecordPresenter.
 */
public final class DaggerAccountSellRecordComponent {
    private final AppComponent appComponent;
    private final AccountSellRecordModule accountSellRecordModule;

    private DaggerAccountSellRecordComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.accountSellRecordModule = builder.accountSellRecordModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private AccountSellRecordPresenter accountSellRecordPresenter() {
        AccountSellRecordPresenter presenter = new AccountSellRecordPresenter(accountSellRecordModule.provideAccountSellRecordContract(new AccountSellRecordModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), accountSellRecordModule.provideAccountSellRecordView());
        AccountSellRecordPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        AccountSellRecordPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        AccountSellRecordPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        AccountSellRecordPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(AccountSellRecordFragment accountSellRecordFragment) {
        accountSellRecordFragment.mPresenter = accountSellRecordPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AccountSellRecordModule accountSellRecordModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder fragmentModule(AccountSellRecordModule accountSellRecordModule) {
            this.accountSellRecordModule = Preconditions.checkNotNull(accountSellRecordModule);
            return this;
        }

        public DaggerAccountSellRecordComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(accountSellRecordModule, AccountSellRecordModule.class);
            return new DaggerAccountSellRecordComponent(this);
        }
    }
}
