package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.ActivityModule3;
import com.dalsalor.buff.mvp.model.RoleMarketModel;
import com.dalsalor.buff.mvp.presenter.RoleMarketPresenter;
import com.dalsalor.buff.mvp.presenter.RoleMarketPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.RoleMarketActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of RoleMarketActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its RoleMarketPresenter.
 */
public final class DaggerActivityComponent7 {
    private final AppComponent appComponent;
    private final ActivityModule3 activityModule3;

    private DaggerActivityComponent7(Builder builder) {
        this.appComponent = builder.appComponent;
        this.activityModule3 = builder.activityModule3;
    }

    public static Builder builder() {
        return new Builder();
    }

    private RoleMarketPresenter roleMarketPresenter() {
        RoleMarketPresenter presenter = new RoleMarketPresenter(activityModule3.provideRoleMarketContract(new RoleMarketModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), activityModule3.provideRoleMarketView());
        RoleMarketPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        RoleMarketPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        RoleMarketPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        RoleMarketPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(RoleMarketActivity roleMarketActivity) {
        roleMarketActivity.mPresenter = roleMarketPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ActivityModule3 activityModule3;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder activityModule3(ActivityModule3 activityModule3) {
            this.activityModule3 = Preconditions.checkNotNull(activityModule3);
            return this;
        }

        public DaggerActivityComponent7 build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(activityModule3, ActivityModule3.class);
            return new DaggerActivityComponent7(this);
        }
    }
}
