package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.ActivityModule6;
import com.dalsalor.buff.mvp.model.AccountSellModel;
import com.dalsalor.buff.mvp.presenter.AccountSellPresenter;
import com.dalsalor.buff.mvp.presenter.AccountSellPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.AccountSellActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of AccountSellActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its AccountSellPresenter.
 */
public final class ComponentFactory {
    private final AppComponent appComponent;
    private final ActivityModule6 activityModule6;

    private ComponentFactory(ComponentBuilder builder) {
        this.appComponent = builder.appComponent;
        this.activityModule6 = builder.activityModule6;
    }

    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    private AccountSellPresenter accountSellPresenter() {
        AccountSellPresenter presenter = new AccountSellPresenter(activityModule6.provideAccountSellContract(new AccountSellModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), activityModule6.provideAccountSellView());
        AccountSellPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        AccountSellPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        AccountSellPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        AccountSellPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(AccountSellActivity accountSellActivity) {
        accountSellActivity.mPresenter = accountSellPresenter();
    }

    public static final class ComponentBuilder {
        private AppComponent appComponent;
        private ActivityModule6 activityModule6;

        private ComponentBuilder() {
        }

        public ComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ComponentBuilder activityModule6(ActivityModule6 activityModule6) {
            this.activityModule6 = Preconditions.checkNotNull(activityModule6);
            return this;
        }

        public ComponentFactory build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(activityModule6, ActivityModule6.class);
            return new ComponentFactory(this);
        }
    }
}
