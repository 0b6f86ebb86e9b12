package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.RechargeRecordModule;
import com.dalsalor.buff.mvp.model.RechargeRecordModel;
import com.dalsalor.buff.mvp.presenter.RechargeRecordPresenter;
import com.dalsalor.buff.mvp.presenter.RechargeRecordPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.RechargeRecordActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of RechargeRecordActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its RechargeRecordPresenter.
 */
public final class DaggerRechargeRecordComponent {
    private final AppComponent appComponent;
    private final RechargeRecordModule rechargeRecordModule;

    private DaggerRechargeRecordComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.rechargeRecordModule = builder.rechargeRecordModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private RechargeRecordPresenter rechargeRecordPresenter() {
        RechargeRecordPresenter presenter = new RechargeRecordPresenter(rechargeRecordModule.provideRechargeRecordService(new RechargeRecordModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), rechargeRecordModule.provideRechargeRecordView());
        RechargeRecordPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        RechargeRecordPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        RechargeRecordPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        RechargeRecordPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(RechargeRecordActivity rechargeRecordActivity) {
        rechargeRecordActivity.mPresenter = rechargeRecordPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RechargeRecordModule rechargeRecordModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder rechargeRecordModule(RechargeRecordModule rechargeRecordModule) {
            this.rechargeRecordModule = Preconditions.checkNotNull(rechargeRecordModule);
            return this;
        }

        public DaggerRechargeRecordComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(rechargeRecordModule, RechargeRecordModule.class);
            return new DaggerRechargeRecordComponent(this);
        }
    }
}
