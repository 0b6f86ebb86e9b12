package com.dalsalor.buff.di.component;

import com.dalsalor.buff.app.contract.LoginView;
import com.dalsalor.buff.mvp.model.LoginModel;
import com.dalsalor.buff.mvp.presenter.LoginPresenter;
import com.dalsalor.buff.mvp.presenter.LoginPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of LoginActivity in the form Dagger generates: the builder takes the app component and
 * the screen's view, and inject() gives the screen its LoginPresenter.
 */
public final class DaggerLoginComponent {
    private final AppComponent appComponent;
    private final LoginView view;

    private DaggerLoginComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private LoginPresenter loginPresenter() {
        LoginPresenter presenter = new LoginPresenter(new LoginModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        LoginPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        LoginPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        LoginPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        LoginPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(LoginActivity loginActivity) {
        loginActivity.mPresenter = loginPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LoginView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder activity(LoginView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerLoginComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, LoginView.class);
            return new DaggerLoginComponent(this);
        }
    }
}
