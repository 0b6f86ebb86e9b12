package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.PropTradeModule2;
import com.dalsalor.buff.mvp.model.PropTradeListAllModel;
import com.dalsalor.buff.mvp.presenter.PropTradeListAllPresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeListAllPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListAllFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PropTradeListAllFragment in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its PropTradeListAllPresenter.
 */
public final class PropTradeComponent2 {
    private final AppComponent appComponent;
    private final PropTradeModule2 propTradeModule2;

    private PropTradeComponent2(Builder builder) {
        this.appComponent = builder.appComponent;
        this.propTradeModule2 = builder.propTradeModule2;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PropTradeListAllPresenter propTradeListAllPresenter() {
        PropTradeListAllPresenter presenter = new PropTradeListAllPresenter(propTradeModule2.providePropTradeListAllContract(new PropTradeListAllModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), propTradeModule2.providePropTradeListAllView());
        PropTradeListAllPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        PropTradeListAllPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        PropTradeListAllPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        PropTradeListAllPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(PropTradeListAllFragment propTradeListAllFragment) {
        propTradeListAllFragment.mPresenter = propTradeListAllPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PropTradeModule2 propTradeModule2;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder propTradeModule2(PropTradeModule2 propTradeModule2) {
            this.propTradeModule2 = Preconditions.checkNotNull(propTradeModule2);
            return this;
        }

        public PropTradeComponent2 build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(propTradeModule2, PropTradeModule2.class);
            return new PropTradeComponent2(this);
        }
    }
}
