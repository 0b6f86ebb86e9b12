package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.ActivityModule15;
import com.dalsalor.buff.mvp.contract.BbsProfileEditContract;
import com.dalsalor.buff.mvp.model.BbsProfileEditModel;
import com.dalsalor.buff.mvp.model.MarketModel;
import com.dalsalor.buff.mvp.presenter.BbsProfileEditPresenter;
import com.dalsalor.buff.mvp.presenter.BbsProfileEditPresenter_MembersInjector;
import com.dalsalor.buff.mvp.presenter.MarketPresenter;
import com.dalsalor.buff.mvp.presenter.MarketPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.BbsProfileEditActivity;
import com.dalsalor.buff.mvp.ui.activity.MarketActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component shared by BbsProfileEditActivity, MarketActivity, in the form Dagger generates: each
 * screen gives the builder the app component and its own module or view, and inject() gives that
 * screen its presenter.
 */
public final class ActivityComponent2 {
    private final AppComponent appComponent;
    private final BbsProfileEditContract.BbsProfileEditView bbsProfileEditContractBbsProfileEditView;
    private final ActivityModule15 activityModule15;

    private ActivityComponent2(Builder builder) {
        this.appComponent = builder.appComponent;
        this.bbsProfileEditContractBbsProfileEditView = builder.bbsProfileEditContractBbsProfileEditView;
        this.activityModule15 = builder.activityModule15;
    }

    public static Builder builder() {
        return new Builder();
    }

    private BbsProfileEditPresenter bbsProfileEditPresenter() {
        BbsProfileEditPresenter presenter = new BbsProfileEditPresenter(new BbsProfileEditModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), bbsProfileEditContractBbsProfileEditView);
        BbsProfileEditPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BbsProfileEditPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        BbsProfileEditPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        BbsProfileEditPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    private MarketPresenter marketPresenter() {
        MarketPresenter presenter = new MarketPresenter(activityModule15.provideMarketContract(new MarketModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), activityModule15.provideMarketView());
        MarketPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        MarketPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        MarketPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        MarketPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(BbsProfileEditActivity bbsProfileEditActivity) {
        bbsProfileEditActivity.mPresenter = bbsProfileEditPresenter();
    }

    public void inject(MarketActivity marketActivity) {
        marketActivity.mPresenter = marketPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BbsProfileEditContract.BbsProfileEditView bbsProfileEditContractBbsProfileEditView;
        private ActivityModule15 activityModule15;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(BbsProfileEditContract.BbsProfileEditView bbsProfileEditContractBbsProfileEditView) {
            this.bbsProfileEditContractBbsProfileEditView = Preconditions.checkNotNull(bbsProfileEditContractBbsProfileEditView);
            return this;
        }

        public Builder activityModule15(ActivityModule15 activityModule15) {
            this.activityModule15 = Preconditions.checkNotNull(activityModule15);
            return this;
        }

        public ActivityComponent2 build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ActivityComponent2(this);
        }
    }
}
