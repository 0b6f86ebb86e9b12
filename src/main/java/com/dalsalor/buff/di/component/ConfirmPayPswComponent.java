package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.ConfirmPayPswModule;
import com.dalsalor.buff.mvp.model.ConfirmPayPswModel;
import com.dalsalor.buff.mvp.presenter.ConfirmPayPswPresenter;
import com.dalsalor.buff.mvp.presenter.ConfirmPayPswPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.ConfirmPayPswActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of ConfirmPayPswActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its ConfirmPayPswPresenter.
 */
public final class ConfirmPayPswComponent {
    private final AppComponent appComponent;
    private final ConfirmPayPswModule confirmPayPswModule;

    private ConfirmPayPswComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.confirmPayPswModule = builder.confirmPayPswModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private ConfirmPayPswPresenter confirmPayPswPresenter() {
        ConfirmPayPswPresenter presenter = new ConfirmPayPswPresenter(confirmPayPswModule.provideConfirmPayPswContract(new ConfirmPayPswModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), confirmPayPswModule.provideConfirmPayPswView());
        ConfirmPayPswPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        ConfirmPayPswPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        ConfirmPayPswPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        ConfirmPayPswPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(ConfirmPayPswActivity confirmPayPswActivity) {
        confirmPayPswActivity.mPresenter = confirmPayPswPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ConfirmPayPswModule confirmPayPswModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder confirmPayPswModule(ConfirmPayPswModule confirmPayPswModule) {
            this.confirmPayPswModule = Preconditions.checkNotNull(confirmPayPswModule);
            return this;
        }

        public ConfirmPayPswComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(confirmPayPswModule, ConfirmPayPswModule.class);
            return new ConfirmPayPswComponent(this);
        }
    }
}
