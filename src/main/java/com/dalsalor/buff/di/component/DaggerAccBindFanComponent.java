package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.AccBindFanModule;
import com.dalsalor.buff.mvp.model.AccBindFanModel;
import com.dalsalor.buff.mvp.presenter.AccBindFanPresenter;
import com.dalsalor.buff.mvp.presenter.AccBindFanPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.AccBindFanActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of AccBindFanActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its AccBindFanPresenter.
 */
public final class DaggerAccBindFanComponent {
    private final AppComponent appComponent;
    private final AccBindFanModule accBindFanModule;

    private DaggerAccBindFanComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.accBindFanModule = builder.accBindFanModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private AccBindFanPresenter accBindFanPresenter() {
        AccBindFanPresenter presenter = new AccBindFanPresenter(accBindFanModule.provideAccBindFanContract(new AccBindFanModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), accBindFanModule.provideAccBindFanView());
        AccBindFanPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        AccBindFanPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        AccBindFanPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        AccBindFanPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(AccBindFanActivity accBindFanActivity) {
        accBindFanActivity.mPresenter = accBindFanPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AccBindFanModule accBindFanModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder accBindFanModule(AccBindFanModule accBindFanModule) {
            this.accBindFanModule = Preconditions.checkNotNull(accBindFanModule);
            return this;
        }

        public DaggerAccBindFanComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(accBindFanModule, AccBindFanModule.class);
            return new DaggerAccBindFanComponent(this);
        }
    }
}
