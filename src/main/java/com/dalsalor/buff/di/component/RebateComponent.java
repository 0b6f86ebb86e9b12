package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.RebateActivityModule;
import com.dalsalor.buff.mvp.model.JoinRebateInfoModel;
import com.dalsalor.buff.mvp.presenter.JoinRebateInfoPresenter;
import com.dalsalor.buff.mvp.presenter.JoinRebateInfoPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.JoinRebateInfoActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of JoinRebateInfoActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its JoinRebateInfoPresenter.
 */
public final class RebateComponent {
    private final AppComponent appComponent;
    private final RebateActivityModule rebateActivityModule;

    private RebateComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.rebateActivityModule = builder.rebateActivityModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private JoinRebateInfoPresenter joinRebateInfoPresenter() {
        JoinRebateInfoPresenter presenter = new JoinRebateInfoPresenter(rebateActivityModule.provideJoinRebateInfoContract(new JoinRebateInfoModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), rebateActivityModule.provideJoinRebateInfoView());
        JoinRebateInfoPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        JoinRebateInfoPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        JoinRebateInfoPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        JoinRebateInfoPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(JoinRebateInfoActivity joinRebateInfoActivity) {
        joinRebateInfoActivity.mPresenter = joinRebateInfoPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RebateActivityModule rebateActivityModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder rebateActivityModule(RebateActivityModule rebateActivityModule) {
            this.rebateActivityModule = Preconditions.checkNotNull(rebateActivityModule);
            return this;
        }

        public RebateComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(rebateActivityModule, RebateActivityModule.class);
            return new RebateComponent(this);
        }
    }
}
