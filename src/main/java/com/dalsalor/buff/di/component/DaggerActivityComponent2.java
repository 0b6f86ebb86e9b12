package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.ActivityModule5;
import com.dalsalor.buff.mvp.model.WelcomeModel;
import com.dalsalor.buff.mvp.presenter.WelcomePresenter;
import com.dalsalor.buff.mvp.presenter.WelcomePresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.WelcomeActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of WelcomeActivity in the form Dagger generates: the builder takes the app component
 * and the screen's module, and inject() gives the screen its WelcomePresenter.
 */
public final class DaggerActivityComponent2 {
    private final AppComponent appComponent;
    private final ActivityModule5 activityModule5;

    private DaggerActivityComponent2(Builder builder) {
        this.appComponent = builder.appComponent;
        this.activityModule5 = builder.activityModule5;
    }

    public static Builder builder() {
        return new Builder();
    }

    private WelcomePresenter welcomePresenter() {
        WelcomePresenter presenter = new WelcomePresenter(activityModule5.provideWelcomeContractModel(new WelcomeModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), activityModule5.provideWelcomeContractView());
        WelcomePresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        WelcomePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        WelcomePresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        WelcomePresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(WelcomeActivity welcomeActivity) {
        welcomeActivity.mPresenter = welcomePresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ActivityModule5 activityModule5;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder activityModule5(ActivityModule5 activityModule5) {
            this.activityModule5 = Preconditions.checkNotNull(activityModule5);
            return this;
        }

        public DaggerActivityComponent2 build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(activityModule5, ActivityModule5.class);
            return new DaggerActivityComponent2(this);
        }
    }
}
