package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.PropTradeListWaitReceiveModule;
import com.dalsalor.buff.mvp.model.PropTradeListWaitReceiveModel;
import com.dalsalor.buff.mvp.presenter.PropTradeListWaitReceivePresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeListWaitReceivePresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListWaitReceiveFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PropTradeListWaitReceiveFragment in the form Dagger generates: the builder takes
 * the app component and the screen's module, and inject() gives the screen its
 * PropTradeListWaitReceivePresenter.
 */
public final class DaggerPropTradeListWaitReceiveComponent {
    private final AppComponent appComponent;
    private final PropTradeListWaitReceiveModule propTradeListWaitReceiveModule;

    private DaggerPropTradeListWaitReceiveComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.propTradeListWaitReceiveModule = builder.propTradeListWaitReceiveModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PropTradeListWaitReceivePresenter propTradeListWaitReceivePresenter() {
        PropTradeListWaitReceivePresenter presenter = new PropTradeListWaitReceivePresenter(propTradeListWaitReceiveModule.providePropTradeListWaitReceiveContract(new PropTradeListWaitReceiveModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), propTradeListWaitReceiveModule.providePropTradeListWaitReceiveView());
        PropTradeListWaitReceivePresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        PropTradeListWaitReceivePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        PropTradeListWaitReceivePresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        PropTradeListWaitReceivePresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(PropTradeListWaitReceiveFragment propTradeListWaitReceiveFragment) {
        propTradeListWaitReceiveFragment.mPresenter = propTradeListWaitReceivePresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PropTradeListWaitReceiveModule propTradeListWaitReceiveModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder propTradeListWaitReceiveModule(PropTradeListWaitReceiveModule propTradeListWaitReceiveModule) {
            this.propTradeListWaitReceiveModule = Preconditions.checkNotNull(propTradeListWaitReceiveModule);
            return this;
        }

        public DaggerPropTradeListWaitReceiveComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(propTradeListWaitReceiveModule, PropTradeListWaitReceiveModule.class);
            return new DaggerPropTradeListWaitReceiveComponent(this);
        }
    }
}
