package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.RebateReviewListModule;
import com.dalsalor.buff.mvp.model.RebateReviewListModel;
import com.dalsalor.buff.mvp.presenter.RebateReviewListPresenter;
import com.dalsalor.buff.mvp.presenter.RebateReviewListPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.RebateReviewListFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of RebateReviewListFragment in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its RebateReviewListPresenter.
 */
public final class RebateReviewComponent {
    private final AppComponent appComponent;
    private final RebateReviewListModule rebateReviewListModule;

    private RebateReviewComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.rebateReviewListModule = builder.rebateReviewListModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private RebateReviewListPresenter rebateReviewListPresenter() {
        RebateReviewListPresenter presenter = new RebateReviewListPresenter(rebateReviewListModule.provideRebateReviewListModel(new RebateReviewListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), rebateReviewListModule.provideRebateReviewListView());
        RebateReviewListPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        RebateReviewListPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        RebateReviewListPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        RebateReviewListPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(RebateReviewListFragment rebateReviewListFragment) {
        rebateReviewListFragment.mPresenter = rebateReviewListPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RebateReviewListModule rebateReviewListModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder rebateReviewListModule(RebateReviewListModule rebateReviewListModule) {
            this.rebateReviewListModule = Preconditions.checkNotNull(rebateReviewListModule);
            return this;
        }

        public RebateReviewComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(rebateReviewListModule, RebateReviewListModule.class);
            return new RebateReviewComponent(this);
        }
    }
}
