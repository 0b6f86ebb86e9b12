package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.RebateInfoModule;
import com.dalsalor.buff.mvp.model.RebateInfoModel;
import com.dalsalor.buff.mvp.presenter.RebateInfoPresenter;
import com.dalsalor.buff.mvp.presenter.RebateInfoPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.RebateInfoActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of RebateInfoActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its RebateInfoPresenter.
 */
public final class DaggerRebateInfoComponent {
    private final AppComponent appComponent;
    private final RebateInfoModule rebateInfoModule;

    private DaggerRebateInfoComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.rebateInfoModule = builder.rebateInfoModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private RebateInfoPresenter rebateInfoPresenter() {
        RebateInfoPresenter presenter = new RebateInfoPresenter(rebateInfoModule.provideRebateInfoContract(new RebateInfoModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), rebateInfoModule.provideRebateInfoView());
        RebateInfoPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        RebateInfoPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        RebateInfoPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        RebateInfoPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(RebateInfoActivity rebateInfoActivity) {
        rebateInfoActivity.mPresenter = rebateInfoPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RebateInfoModule rebateInfoModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder rebateInfoModule(RebateInfoModule rebateInfoModule) {
            this.rebateInfoModule = Preconditions.checkNotNull(rebateInfoModule);
            return this;
        }

        public DaggerRebateInfoComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(rebateInfoModule, RebateInfoModule.class);
            return new DaggerRebateInfoComponent(this);
        }
    }
}
