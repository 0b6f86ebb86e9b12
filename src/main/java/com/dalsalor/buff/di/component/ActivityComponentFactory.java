package com.dalsalor.buff.di.component;

import com.dalsalor.buff.core.contract.VipWebContract;
import com.dalsalor.buff.di.module.ActivityModule;
import com.dalsalor.buff.mvp.model.PropTradeDetailsModel;
import com.dalsalor.buff.mvp.model.VipWebModel;
import com.dalsalor.buff.mvp.presenter.PropTradeDetailsPresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeDetailsPresenter_MembersInjector;
import com.dalsalor.buff.mvp.presenter.VipWebPresenter;
import com.dalsalor.buff.mvp.presenter.VipWebPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.PropTradeDetailsActivity;
import com.dalsalor.buff.mvp.ui.activity.VipWebActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component shared by PropTradeDetailsActivity, VipWebActivity, in the form Dagger generates: each
 * screen gives the builder the app component and its own module or view, and inject() gives that
 * screen its presenter.
 */
public final class ActivityComponentFactory implements VipWebComponent {
    private final AppComponent appComponent;
    private final ActivityModule activityModule;
    private final VipWebContract.View vipWebContractView;

    private ActivityComponentFactory(Builder builder) {
        this.appComponent = builder.appComponent;
        this.activityModule = builder.activityModule;
        this.vipWebContractView = builder.vipWebContractView;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PropTradeDetailsPresenter propTradeDetailsPresenter() {
        PropTradeDetailsPresenter presenter = new PropTradeDetailsPresenter(activityModule.providePropTradeDetailsContract(new PropTradeDetailsModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), activityModule.providePropTradeDetailsView());
        PropTradeDetailsPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        PropTradeDetailsPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        PropTradeDetailsPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        PropTradeDetailsPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    private VipWebPresenter vipWebPresenter() {
        VipWebPresenter presenter = new VipWebPresenter(new VipWebModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), vipWebContractView);
        VipWebPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        VipWebPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        VipWebPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        VipWebPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(PropTradeDetailsActivity propTradeDetailsActivity) {
        propTradeDetailsActivity.mPresenter = propTradeDetailsPresenter();
    }

    @Override
    public void inject(VipWebActivity vipWebActivity) {
        vipWebActivity.mPresenter = vipWebPresenter();
    }

    public static final class Builder implements VipWebComponent.VipWebComponentBuilder {
        private AppComponent appComponent;
        private ActivityModule activityModule;
        private VipWebContract.View vipWebContractView;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        @Override
        public Builder view(VipWebContract.View vipWebContractView) {
            this.vipWebContractView = Preconditions.checkNotNull(vipWebContractView);
            return this;
        }

        @Override
        public ActivityComponentFactory build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ActivityComponentFactory(this);
        }
    }
}
