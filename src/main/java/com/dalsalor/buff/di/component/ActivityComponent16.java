package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.ActivityModule10;
import com.dalsalor.buff.mvp.model.CommitRebateModel;
import com.dalsalor.buff.mvp.presenter.CommitRebatePresenter;
import com.dalsalor.buff.mvp.presenter.CommitRebatePresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.CommitRebateActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of CommitRebateActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its CommitRebatePresenter.
 */
public final class ActivityComponent16 {
    private final AppComponent appComponent;
    private final ActivityModule10 activityModule10;

    private ActivityComponent16(Builder builder) {
        this.appComponent = builder.appComponent;
        this.activityModule10 = builder.activityModule10;
    }

    public static Builder builder() {
        return new Builder();
    }

    private CommitRebatePresenter commitRebatePresenter() {
        CommitRebatePresenter presenter = new CommitRebatePresenter(activityModule10.provideCommitRebateContract(new CommitRebateModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), activityModule10.provideCommitRebateView());
        CommitRebatePresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        CommitRebatePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        CommitRebatePresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        CommitRebatePresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(CommitRebateActivity commitRebateActivity) {
        commitRebateActivity.mPresenter = commitRebatePresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ActivityModule10 activityModule10;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder activityModule(ActivityModule10 activityModule10) {
            this.activityModule10 = Preconditions.checkNotNull(activityModule10);
            return this;
        }

        public ActivityComponent16 build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(activityModule10, ActivityModule10.class);
            return new ActivityComponent16(this);
        }
    }
}
