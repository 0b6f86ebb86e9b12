package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.EarningsViewModule;
import com.dalsalor.buff.mvp.model.EarningsModel;
import com.dalsalor.buff.mvp.presenter.EarningsPresenter;
import com.dalsalor.buff.mvp.presenter.EarningsPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.EarningsActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of EarningsActivity in the form Dagger generates: the builder takes the app component
 * and the screen's module, and inject() gives the screen its EarningsPresenter.
 */
public final class DaggerEarningsComponent {
    private final AppComponent appComponent;
    private final EarningsViewModule earningsViewModule;

    private DaggerEarningsComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.earningsViewModule = builder.earningsViewModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private EarningsPresenter earningsPresenter() {
        EarningsPresenter presenter = new EarningsPresenter(earningsViewModule.provideEarningsContract(new EarningsModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), earningsViewModule.provideEarningsView());
        EarningsPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        EarningsPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        EarningsPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        EarningsPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(EarningsActivity earningsActivity) {
        earningsActivity.mPresenter = earningsPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private EarningsViewModule earningsViewModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder earningsViewModule(EarningsViewModule earningsViewModule) {
            this.earningsViewModule = Preconditions.checkNotNull(earningsViewModule);
            return this;
        }

        public DaggerEarningsComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(earningsViewModule, EarningsViewModule.class);
            return new DaggerEarningsComponent(this);
        }
    }
}
