package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.PayPwdPhoneVertifyModule;
import com.dalsalor.buff.mvp.model.PayPwdPhoneVertifyModel;
import com.dalsalor.buff.mvp.presenter.PayPwdPhoneVertifyPresenter;
import com.dalsalor.buff.mvp.presenter.PayPwdPhoneVertifyPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.PayPwdPhoneVertifyActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PayPwdPhoneVertifyActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its
 * PayPwdPhoneVertifyPresenter.
 */
public final class PayPwdPhoneVertifyComponent {
    private final AppComponent appComponent;
    private final PayPwdPhoneVertifyModule payPwdPhoneVertifyModule;

    private PayPwdPhoneVertifyComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.payPwdPhoneVertifyModule = builder.payPwdPhoneVertifyModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PayPwdPhoneVertifyPresenter payPwdPhoneVertifyPresenter() {
        PayPwdPhoneVertifyPresenter presenter = new PayPwdPhoneVertifyPresenter(payPwdPhoneVertifyModule.providePayPwdPhoneVertifyContract(new PayPwdPhoneVertifyModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), payPwdPhoneVertifyModule.providePayPwdPhoneVertifyView());
        PayPwdPhoneVertifyPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        PayPwdPhoneVertifyPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        PayPwdPhoneVertifyPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        PayPwdPhoneVertifyPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(PayPwdPhoneVertifyActivity payPwdPhoneVertifyActivity) {
        payPwdPhoneVertifyActivity.mPresenter = payPwdPhoneVertifyPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PayPwdPhoneVertifyModule payPwdPhoneVertifyModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder payPwdPhoneVertifyModule(PayPwdPhoneVertifyModule payPwdPhoneVertifyModule) {
            this.payPwdPhoneVertifyModule = Preconditions.checkNotNull(payPwdPhoneVertifyModule);
            return this;
        }

        public PayPwdPhoneVertifyComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(payPwdPhoneVertifyModule, PayPwdPhoneVertifyModule.class);
            return new PayPwdPhoneVertifyComponent(this);
        }
    }
}
