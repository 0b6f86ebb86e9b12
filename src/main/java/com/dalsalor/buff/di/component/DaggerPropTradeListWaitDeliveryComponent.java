package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.PropTradeListWaitDeliveryModule;
import com.dalsalor.buff.mvp.model.PropTradeListWaitDeliveryModel;
import com.dalsalor.buff.mvp.presenter.PropTradeListWaitDeliveryPresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeListWaitDeliveryPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListWaitDeliveryFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PropTradeListWaitDeliveryFragment in the form Dagger generates: the builder takes
 * the app component and the screen's module, and inject() gives the screen its
 * PropTradeListWaitDeliveryPresenter.
 */
public final class DaggerPropTradeListWaitDeliveryComponent {
    private final AppComponent appComponent;
    private final PropTradeListWaitDeliveryModule propTradeListWaitDeliveryModule;

    private DaggerPropTradeListWaitDeliveryComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.propTradeListWaitDeliveryModule = builder.propTradeListWaitDeliveryModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PropTradeListWaitDeliveryPresenter propTradeListWaitDeliveryPresenter() {
        PropTradeListWaitDeliveryPresenter presenter = new PropTradeListWaitDeliveryPresenter(propTradeListWaitDeliveryModule.providePropTradeListWaitDeliveryContract(new PropTradeListWaitDeliveryModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), propTradeListWaitDeliveryModule.providePropTradeListWaitDeliveryView());
        PropTradeListWaitDeliveryPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        PropTradeListWaitDeliveryPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        PropTradeListWaitDeliveryPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        PropTradeListWaitDeliveryPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(PropTradeListWaitDeliveryFragment propTradeListWaitDeliveryFragment) {
        propTradeListWaitDeliveryFragment.mPresenter = propTradeListWaitDeliveryPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PropTradeListWaitDeliveryModule propTradeListWaitDeliveryModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder propTradeListWaitDeliveryModule(PropTradeListWaitDeliveryModule propTradeListWaitDeliveryModule) {
            this.propTradeListWaitDeliveryModule = Preconditions.checkNotNull(propTradeListWaitDeliveryModule);
            return this;
        }

        public DaggerPropTradeListWaitDeliveryComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(propTradeListWaitDeliveryModule, PropTradeListWaitDeliveryModule.class);
            return new DaggerPropTradeListWaitDeliveryComponent(this);
        }
    }
}
