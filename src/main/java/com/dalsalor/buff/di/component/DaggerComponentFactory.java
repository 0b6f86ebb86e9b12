package com.dalsalor.buff.di.component;

import com.dalsalor.buff.module.contract.AccountCancelView;
import com.dalsalor.buff.mvp.model.AccountCancelModel;
import com.dalsalor.buff.mvp.presenter.AccountCancelPresenter;
import com.dalsalor.buff.mvp.presenter.AccountCancelPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.AccountCancelActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of AccountCancelActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its AccountCancelPresenter.
 */
public final class DaggerComponentFactory implements ActivityComponent17 {
    private final AppComponent appComponent;
    private final AccountCancelView view;

    private DaggerComponentFactory(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private AccountCancelPresenter accountCancelPresenter() {
        AccountCancelPresenter presenter = new AccountCancelPresenter(new AccountCancelModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        AccountCancelPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        AccountCancelPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        AccountCancelPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        AccountCancelPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(AccountCancelActivity accountCancelActivity) {
        accountCancelActivity.mPresenter = accountCancelPresenter();
    }

    public static final class Builder implements ActivityComponent17.Builder {
        private AppComponent appComponent;
        private AccountCancelView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(AccountCancelView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerComponentFactory build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, AccountCancelView.class);
            return new DaggerComponentFactory(this);
        }
    }
}
