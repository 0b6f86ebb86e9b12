/*
 * Wires BbsIssueSearchActivity to its presenter the way Dagger output does. builder() collects the
 * app component and the view, build() freezes them into final fields, and inject() constructs a
 * presenter from them and assigns it to the activity. Calls must go builder, appComponent, view,
 * build, inject.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.IssueSearchContract;
import com.dalsalor.buff.mvp.model.BbsIssueSearchModel;
import com.dalsalor.buff.mvp.presenter.BbsIssueSearchPresenter;
import com.dalsalor.buff.mvp.presenter.BbsIssueSearchPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.BbsIssueSearchActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of BbsIssueSearchActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its presenter. (The other version's
 * LotteryRecordActivity, a twin whose main copy is built, was injected here too; its part is not.)
 */
public final class ActivityComponent {
    private final AppComponent appComponent;
    private final IssueSearchContract.BbsIssueSearchView issueSearchContractBbsIssueSearchView;

    private ActivityComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.issueSearchContractBbsIssueSearchView = builder.issueSearchContractBbsIssueSearchView;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a fresh presenter on every call. The model gets the repository manager, and the error
     * handler, application, image loader and app manager are set after construction. Each
     * checkNotNull throws NullPointerException with that message if the app component returns
     * null.
     */
    private BbsIssueSearchPresenter bbsIssueSearchPresenter() {
        BbsIssueSearchPresenter presenter = new BbsIssueSearchPresenter(new BbsIssueSearchModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), issueSearchContractBbsIssueSearchView);
        BbsIssueSearchPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BbsIssueSearchPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        BbsIssueSearchPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        BbsIssueSearchPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * Each call builds a new presenter, so injecting twice replaces the activity's presenter. The
     * field is assigned directly, so mPresenter must stay reachable from this package.
     */
    public void inject(BbsIssueSearchActivity bbsIssueSearchActivity) {
        bbsIssueSearchActivity.mPresenter = bbsIssueSearchPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private IssueSearchContract.BbsIssueSearchView issueSearchContractBbsIssueSearchView;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null app component fails here with NullPointerException rather than later inside
            // the presenter.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Rejects null at once; this is the only way the view reaches the presenter.
         */
        public Builder view(IssueSearchContract.BbsIssueSearchView issueSearchContractBbsIssueSearchView) {
            this.issueSearchContractBbsIssueSearchView = Preconditions.checkNotNull(issueSearchContractBbsIssueSearchView);
            return this;
        }

        /**
         * Only the app component is required. If view() was never called, build succeeds and the
         * presenter is constructed with a null view. A missing app component throws
         * IllegalStateException.
         */
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ActivityComponent(this);
        }
    }
}
