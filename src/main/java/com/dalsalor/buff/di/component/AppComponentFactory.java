package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.ActivityModule12;
import com.dalsalor.buff.mvp.model.VerifyPayPswCodeModel;
import com.dalsalor.buff.mvp.presenter.VerifyPayPswCodePresenter;
import com.dalsalor.buff.mvp.presenter.VerifyPayPswCodePresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.VerifyPayPswCodeActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of VerifyPayPswCodeActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its VerifyPayPswCodePresenter.
 */
public final class AppComponentFactory {
    private final AppComponent appComponent;
    private final ActivityModule12 activityModule12;

    private AppComponentFactory(Builder builder) {
        this.appComponent = builder.appComponent;
        this.activityModule12 = builder.activityModule12;
    }

    public static Builder builder() {
        return new Builder();
    }

    private VerifyPayPswCodePresenter verifyPayPswCodePresenter() {
        VerifyPayPswCodePresenter presenter = new VerifyPayPswCodePresenter(activityModule12.provideVerifyPayPswCodeContractModel(new VerifyPayPswCodeModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), activityModule12.provideVerifyPayPswCodeContractView());
        VerifyPayPswCodePresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        VerifyPayPswCodePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        VerifyPayPswCodePresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        VerifyPayPswCodePresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(VerifyPayPswCodeActivity verifyPayPswCodeActivity) {
        verifyPayPswCodeActivity.mPresenter = verifyPayPswCodePresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ActivityModule12 activityModule12;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder activityModule12(ActivityModule12 activityModule12) {
            this.activityModule12 = Preconditions.checkNotNull(activityModule12);
            return this;
        }

        public AppComponentFactory build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(activityModule12, ActivityModule12.class);
            return new AppComponentFactory(this);
        }
    }
}
