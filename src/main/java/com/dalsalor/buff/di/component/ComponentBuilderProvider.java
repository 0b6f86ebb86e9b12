package com.dalsalor.buff.di.component;

import com.dalsalor.buff.module.contract.AccountSecurityView;
import com.dalsalor.buff.mvp.model.AccountSecurityModel;
import com.dalsalor.buff.mvp.presenter.AccountSecurityPresenter;
import com.dalsalor.buff.mvp.presenter.AccountSecurityPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.AccountSecurityActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of AccountSecurityActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its AccountSecurityPresenter.
 */
public final class ComponentBuilderProvider implements ActivityComponent4 {
    private final AppComponent appComponent;
    private final AccountSecurityView view;

    private ComponentBuilderProvider(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder provide() {
        return new Builder();
    }

    private AccountSecurityPresenter accountSecurityPresenter() {
        AccountSecurityPresenter presenter = new AccountSecurityPresenter(new AccountSecurityModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        AccountSecurityPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        AccountSecurityPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        AccountSecurityPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        AccountSecurityPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(AccountSecurityActivity accountSecurityActivity) {
        accountSecurityActivity.mPresenter = accountSecurityPresenter();
    }

    public static final class Builder implements ActivityComponent4.ComponentBuilder {
        private AppComponent appComponent;
        private AccountSecurityView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(AccountSecurityView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ComponentBuilderProvider build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, AccountSecurityView.class);
            return new ComponentBuilderProvider(this);
        }
    }
}
