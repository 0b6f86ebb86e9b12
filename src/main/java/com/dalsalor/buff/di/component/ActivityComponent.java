package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.LotteryRecordModule;
import com.dalsalor.buff.mvp.contract.IssueSearchContract;
import com.dalsalor.buff.mvp.model.BbsIssueSearchModel;
import com.dalsalor.buff.mvp.model.LotteryRecordModel;
import com.dalsalor.buff.mvp.presenter.BbsIssueSearchPresenter;
import com.dalsalor.buff.mvp.presenter.BbsIssueSearchPresenter_MembersInjector;
import com.dalsalor.buff.mvp.presenter.LotteryRecordPresenter;
import com.dalsalor.buff.mvp.ui.activity.BbsIssueSearchActivity;
import com.dalsalor.buff.mvp.ui.activity.LotteryRecordActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component shared by BbsIssueSearchActivity, LotteryRecordActivity, in the form Dagger generates:
 * each screen gives the builder the app component and its own module or view, and inject() gives
 * that screen its presenter.
 */
public final class ActivityComponent {
    private final AppComponent appComponent;
    private final IssueSearchContract.BbsIssueSearchView issueSearchContractBbsIssueSearchView;
    private final LotteryRecordModule lotteryRecordModule;

    private ActivityComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.issueSearchContractBbsIssueSearchView = builder.issueSearchContractBbsIssueSearchView;
        this.lotteryRecordModule = builder.lotteryRecordModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private BbsIssueSearchPresenter bbsIssueSearchPresenter() {
        BbsIssueSearchPresenter presenter = new BbsIssueSearchPresenter(new BbsIssueSearchModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), issueSearchContractBbsIssueSearchView);
        BbsIssueSearchPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BbsIssueSearchPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        BbsIssueSearchPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        BbsIssueSearchPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    private LotteryRecordPresenter lotteryRecordPresenter() {
        LotteryRecordPresenter presenter = new LotteryRecordPresenter(lotteryRecordModule.provideLotteryRecordContract(new LotteryRecordModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), lotteryRecordModule.provideLotteryRecordView());
        return presenter;
    }

    public void inject(BbsIssueSearchActivity bbsIssueSearchActivity) {
        bbsIssueSearchActivity.mPresenter = bbsIssueSearchPresenter();
    }

    public void inject(LotteryRecordActivity lotteryRecordActivity) {
        lotteryRecordActivity.mPresenter = lotteryRecordPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private IssueSearchContract.BbsIssueSearchView issueSearchContractBbsIssueSearchView;
        private LotteryRecordModule lotteryRecordModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(IssueSearchContract.BbsIssueSearchView issueSearchContractBbsIssueSearchView) {
            this.issueSearchContractBbsIssueSearchView = Preconditions.checkNotNull(issueSearchContractBbsIssueSearchView);
            return this;
        }

        public Builder lotteryRecordModule(LotteryRecordModule lotteryRecordModule) {
            this.lotteryRecordModule = Preconditions.checkNotNull(lotteryRecordModule);
            return this;
        }

        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ActivityComponent(this);
        }
    }
}
