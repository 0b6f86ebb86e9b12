package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.PropTradeListModule;
import com.dalsalor.buff.mvp.model.PropTradeListWaitPayModel;
import com.dalsalor.buff.mvp.presenter.PropTradeListWaitPayPresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeListWaitPayPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListWaitPayFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PropTradeListWaitPayFragment in the form Dagger generates: the builder takes the
 * app component and the screen's module, and inject() gives the screen its
 * PropTradeListWaitPayPresenter.
 */
public final class DaggerPropTradeListComponent2 {
    private final AppComponent appComponent;
    private final PropTradeListModule propTradeListModule;

    private DaggerPropTradeListComponent2(Builder builder) {
        this.appComponent = builder.appComponent;
        this.propTradeListModule = builder.propTradeListModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PropTradeListWaitPayPresenter propTradeListWaitPayPresenter() {
        PropTradeListWaitPayPresenter presenter = new PropTradeListWaitPayPresenter(propTradeListModule.providePropTradeListWaitPayContract(new PropTradeListWaitPayModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), propTradeListModule.providePropTradeListView());
        PropTradeListWaitPayPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        PropTradeListWaitPayPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        PropTradeListWaitPayPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        PropTradeListWaitPayPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(PropTradeListWaitPayFragment propTradeListWaitPayFragment) {
        propTradeListWaitPayFragment.mPresenter = propTradeListWaitPayPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PropTradeListModule propTradeListModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder propTradeListModule(PropTradeListModule propTradeListModule) {
            this.propTradeListModule = Preconditions.checkNotNull(propTradeListModule);
            return this;
        }

        public DaggerPropTradeListComponent2 build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(propTradeListModule, PropTradeListModule.class);
            return new DaggerPropTradeListComponent2(this);
        }
    }
}
