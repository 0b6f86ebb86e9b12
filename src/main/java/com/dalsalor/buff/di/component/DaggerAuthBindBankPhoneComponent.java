package com.dalsalor.buff.di.component;

import com.dalsalor.buff.arch.contract.AuthBindBankPhoneView;
import com.dalsalor.buff.mvp.model.AuthBindBankPhoneActModel;
import com.dalsalor.buff.mvp.presenter.AuthBindBankPhoneActPresenter;
import com.dalsalor.buff.mvp.presenter.AuthBindBankPhoneActPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.AuthBindBankPhoneActActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of AuthBindBankPhoneActActivity in the form Dagger generates: the builder takes the
 * app component and the screen's view, and inject() gives the screen its
 * AuthBindBankPhoneActPresenter.
 */
public final class DaggerAuthBindBankPhoneComponent {
    private final AppComponent appComponent;
    private final AuthBindBankPhoneView view;

    private DaggerAuthBindBankPhoneComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private AuthBindBankPhoneActPresenter authBindBankPhoneActPresenter() {
        AuthBindBankPhoneActPresenter presenter = new AuthBindBankPhoneActPresenter(new AuthBindBankPhoneActModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        AuthBindBankPhoneActPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        AuthBindBankPhoneActPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        AuthBindBankPhoneActPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        AuthBindBankPhoneActPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(AuthBindBankPhoneActActivity authBindBankPhoneActActivity) {
        authBindBankPhoneActActivity.mPresenter = authBindBankPhoneActPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AuthBindBankPhoneView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(AuthBindBankPhoneView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerAuthBindBankPhoneComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, AuthBindBankPhoneView.class);
            return new DaggerAuthBindBankPhoneComponent(this);
        }
    }
}
