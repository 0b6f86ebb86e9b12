package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.AccountRecordModule;
import com.dalsalor.buff.mvp.model.AccountRecordModel;
import com.dalsalor.buff.mvp.presenter.AccountRecordPresenter;
import com.dalsalor.buff.mvp.presenter.AccountRecordPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.AccountRecordActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of AccountRecordActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its AccountRecordPresenter.
 */
public final class RecordComponentFactory {
    private final AppComponent appComponent;
    private final AccountRecordModule accountRecordModule;

    private RecordComponentFactory(Builder builder) {
        this.appComponent = builder.appComponent;
        this.accountRecordModule = builder.accountRecordModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private AccountRecordPresenter accountRecordPresenter() {
        AccountRecordPresenter presenter = new AccountRecordPresenter(accountRecordModule.provideAccountRecordContract(new AccountRecordModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), accountRecordModule.provideAccountRecordView());
        AccountRecordPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        AccountRecordPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        AccountRecordPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        AccountRecordPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(AccountRecordActivity accountRecordActivity) {
        accountRecordActivity.mPresenter = accountRecordPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AccountRecordModule accountRecordModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder accountRecordModule(AccountRecordModule accountRecordModule) {
            this.accountRecordModule = Preconditions.checkNotNull(accountRecordModule);
            return this;
        }

        public RecordComponentFactory build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(accountRecordModule, AccountRecordModule.class);
            return new RecordComponentFactory(this);
        }
    }
}
