package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.PropTradeListFinishModule;
import com.dalsalor.buff.mvp.model.PropTradeListFinishModel;
import com.dalsalor.buff.mvp.presenter.PropTradeListFinishPresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeListFinishPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListFinishFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PropTradeListFinishFragment in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its
 * PropTradeListFinishPresenter.
 */
public final class DaggerPropTradeListFinishComponent {
    private final AppComponent appComponent;
    private final PropTradeListFinishModule propTradeListFinishModule;

    private DaggerPropTradeListFinishComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.propTradeListFinishModule = builder.propTradeListFinishModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PropTradeListFinishPresenter propTradeListFinishPresenter() {
        PropTradeListFinishPresenter presenter = new PropTradeListFinishPresenter(propTradeListFinishModule.providePropTradeListFinishContract(new PropTradeListFinishModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), propTradeListFinishModule.providePropTradeListFinishView());
        PropTradeListFinishPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        PropTradeListFinishPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        PropTradeListFinishPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        PropTradeListFinishPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(PropTradeListFinishFragment propTradeListFinishFragment) {
        propTradeListFinishFragment.mPresenter = propTradeListFinishPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PropTradeListFinishModule propTradeListFinishModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder propTradeListFinishModule(PropTradeListFinishModule propTradeListFinishModule) {
            this.propTradeListFinishModule = Preconditions.checkNotNull(propTradeListFinishModule);
            return this;
        }

        public DaggerPropTradeListFinishComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(propTradeListFinishModule, PropTradeListFinishModule.class);
            return new DaggerPropTradeListFinishComponent(this);
        }
    }
}
