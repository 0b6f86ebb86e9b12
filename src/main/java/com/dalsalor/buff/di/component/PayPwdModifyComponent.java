package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.PayPwdModifyModule;
import com.dalsalor.buff.mvp.model.PayPwdModifyModel;
import com.dalsalor.buff.mvp.presenter.PayPwdModifyPresenter;
import com.dalsalor.buff.mvp.presenter.PayPwdModifyPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.PayPwdModifyActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PayPwdModifyActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its PayPwdModifyPresenter.
 */
public final class PayPwdModifyComponent {
    private final AppComponent appComponent;
    private final PayPwdModifyModule payPwdModifyModule;

    private PayPwdModifyComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.payPwdModifyModule = builder.payPwdModifyModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PayPwdModifyPresenter payPwdModifyPresenter() {
        PayPwdModifyPresenter presenter = new PayPwdModifyPresenter(payPwdModifyModule.providePayPwdModifyContract(new PayPwdModifyModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), payPwdModifyModule.providePayPwdModifyView());
        PayPwdModifyPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        PayPwdModifyPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        PayPwdModifyPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        PayPwdModifyPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(PayPwdModifyActivity payPwdModifyActivity) {
        payPwdModifyActivity.mPresenter = payPwdModifyPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PayPwdModifyModule payPwdModifyModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder payPwdModifyModule(PayPwdModifyModule payPwdModifyModule) {
            this.payPwdModifyModule = Preconditions.checkNotNull(payPwdModifyModule);
            return this;
        }

        public PayPwdModifyComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(payPwdModifyModule, PayPwdModifyModule.class);
            return new PayPwdModifyComponent(this);
        }
    }
}
