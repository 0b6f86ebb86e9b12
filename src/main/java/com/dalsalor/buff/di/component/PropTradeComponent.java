package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.PropTradeModule;
import com.dalsalor.buff.mvp.model.PropTradeConfirmModel;
import com.dalsalor.buff.mvp.presenter.PropTradeConfirmPresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeConfirmPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.PropTradeConfirmActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PropTradeConfirmActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its PropTradeConfirmPresenter.
 */
public final class PropTradeComponent {
    private final AppComponent appComponent;
    private final PropTradeModule propTradeModule;

    private PropTradeComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.propTradeModule = builder.propTradeModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PropTradeConfirmPresenter propTradeConfirmPresenter() {
        PropTradeConfirmPresenter presenter = new PropTradeConfirmPresenter(propTradeModule.providePropTradeConfirmContract(new PropTradeConfirmModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), propTradeModule.providePropTradeConfirmView());
        PropTradeConfirmPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        PropTradeConfirmPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        PropTradeConfirmPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        PropTradeConfirmPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(PropTradeConfirmActivity propTradeConfirmActivity) {
        propTradeConfirmActivity.mPresenter = propTradeConfirmPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PropTradeModule propTradeModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder propTradeModule(PropTradeModule propTradeModule) {
            this.propTradeModule = Preconditions.checkNotNull(propTradeModule);
            return this;
        }

        public PropTradeComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(propTradeModule, PropTradeModule.class);
            return new PropTradeComponent(this);
        }
    }
}
