package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.ServiceModule;
import com.dalsalor.buff.mvp.model.ServiceModel;
import com.dalsalor.buff.mvp.presenter.ServicePresenter;
import com.dalsalor.buff.mvp.presenter.ServicePresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.ServiceActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of ServiceActivity in the form Dagger generates: the builder takes the app component
 * and the screen's module, and inject() gives the screen its ServicePresenter.
 */
public final class DaggerServiceComponent {
    private final AppComponent appComponent;
    private final ServiceModule serviceModule;

    private DaggerServiceComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.serviceModule = builder.serviceModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private ServicePresenter servicePresenter() {
        ServicePresenter presenter = new ServicePresenter(serviceModule.provideServiceApi(new ServiceModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), serviceModule.provideServiceView());
        ServicePresenter_MembersInjector.injectRxErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        ServicePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        ServicePresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        ServicePresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(ServiceActivity serviceActivity) {
        serviceActivity.mPresenter = servicePresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ServiceModule serviceModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder serviceModule(ServiceModule serviceModule) {
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }

        public DaggerServiceComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(serviceModule, ServiceModule.class);
            return new DaggerServiceComponent(this);
        }
    }
}
