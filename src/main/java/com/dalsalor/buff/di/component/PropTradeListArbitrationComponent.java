package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.PropTradeListArbitrationModule;
import com.dalsalor.buff.mvp.model.PropTradeListArbitrationModel;
import com.dalsalor.buff.mvp.presenter.PropTradeListArbitrationPresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeListArbitrationPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListArbitrationFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PropTradeListArbitrationFragment in the form Dagger generates: the builder takes
 * the app component and the screen's module, and inject() gives the screen its
 * PropTradeListArbitrationPresenter.
 */
public final class PropTradeListArbitrationComponent {
    private final AppComponent appComponent;
    private final PropTradeListArbitrationModule propTradeListArbitrationModule;

    private PropTradeListArbitrationComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.propTradeListArbitrationModule = builder.propTradeListArbitrationModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PropTradeListArbitrationPresenter propTradeListArbitrationPresenter() {
        PropTradeListArbitrationPresenter presenter = new PropTradeListArbitrationPresenter(propTradeListArbitrationModule.providePropTradeListArbitrationContract(new PropTradeListArbitrationModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), propTradeListArbitrationModule.providePropTradeListArbitrationView());
        PropTradeListArbitrationPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        PropTradeListArbitrationPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        PropTradeListArbitrationPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        PropTradeListArbitrationPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(PropTradeListArbitrationFragment propTradeListArbitrationFragment) {
        propTradeListArbitrationFragment.mPresenter = propTradeListArbitrationPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PropTradeListArbitrationModule propTradeListArbitrationModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder propTradeListArbitrationModule(PropTradeListArbitrationModule propTradeListArbitrationModule) {
            this.propTradeListArbitrationModule = Preconditions.checkNotNull(propTradeListArbitrationModule);
            return this;
        }

        public PropTradeListArbitrationComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(propTradeListArbitrationModule, PropTradeListArbitrationModule.class);
            return new PropTradeListArbitrationComponent(this);
        }
    }
}
