package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.UserRebateModule;
import com.dalsalor.buff.mvp.model.UserRebateModel;
import com.dalsalor.buff.mvp.presenter.UserRebatePresenter;
import com.dalsalor.buff.mvp.presenter.UserRebatePresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.UserRebateActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of UserRebateActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its UserRebatePresenter.
 */
public final class UserRebateComponent {
    private final AppComponent appComponent;
    private final UserRebateModule userRebateModule;

    private UserRebateComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.userRebateModule = builder.userRebateModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private UserRebatePresenter userRebatePresenter() {
        UserRebatePresenter presenter = new UserRebatePresenter(userRebateModule.provideUserRebateContract(new UserRebateModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), userRebateModule.provideUserRebateView());
        UserRebatePresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        UserRebatePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        UserRebatePresenter_MembersInjector.injectCache(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        UserRebatePresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(UserRebateActivity userRebateActivity) {
        userRebateActivity.mPresenter = userRebatePresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private UserRebateModule userRebateModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder userRebateModule(UserRebateModule userRebateModule) {
            this.userRebateModule = Preconditions.checkNotNull(userRebateModule);
            return this;
        }

        public UserRebateComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(userRebateModule, UserRebateModule.class);
            return new UserRebateComponent(this);
        }
    }
}
