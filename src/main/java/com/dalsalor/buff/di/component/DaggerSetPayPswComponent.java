package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.SetPayPswModule;
import com.dalsalor.buff.mvp.model.SetPayPswModel;
import com.dalsalor.buff.mvp.presenter.SetPayPswPresenter;
import com.dalsalor.buff.mvp.presenter.SetPayPswPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.SetPayPswActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of SetPayPswActivity in the form Dagger generates: the builder takes the app component
 * and the screen's module, and inject() gives the screen its SetPayPswPresenter.
 */
public final class DaggerSetPayPswComponent {
    private final AppComponent appComponent;
    private final SetPayPswModule setPayPswModule;

    private DaggerSetPayPswComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.setPayPswModule = builder.setPayPswModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private SetPayPswPresenter setPayPswPresenter() {
        SetPayPswPresenter presenter = new SetPayPswPresenter(setPayPswModule.provideSetPayPswApi(new SetPayPswModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), setPayPswModule.provideSetPayPswView());
        SetPayPswPresenter_MembersInjector.injectRxErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        SetPayPswPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        SetPayPswPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        SetPayPswPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(SetPayPswActivity setPayPswActivity) {
        setPayPswActivity.mPresenter = setPayPswPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private SetPayPswModule setPayPswModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setPayPswModule(SetPayPswModule setPayPswModule) {
            this.setPayPswModule = Preconditions.checkNotNull(setPayPswModule);
            return this;
        }

        public DaggerSetPayPswComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(setPayPswModule, SetPayPswModule.class);
            return new DaggerSetPayPswComponent(this);
        }
    }
}
