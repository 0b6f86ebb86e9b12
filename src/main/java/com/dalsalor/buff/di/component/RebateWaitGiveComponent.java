package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.RebateWaitGiveListModule;
import com.dalsalor.buff.mvp.model.RebateWaitGiveListModel;
import com.dalsalor.buff.mvp.presenter.RebateWaitGiveListPresenter;
import com.dalsalor.buff.mvp.presenter.RebateWaitGiveListPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.RebateWaitGiveListFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of RebateWaitGiveListFragment in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its
 * RebateWaitGiveListPresenter.
 */
public final class RebateWaitGiveComponent {
    private final AppComponent appComponent;
    private final RebateWaitGiveListModule rebateWaitGiveListModule;

    private RebateWaitGiveComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.rebateWaitGiveListModule = builder.rebateWaitGiveListModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private RebateWaitGiveListPresenter rebateWaitGiveListPresenter() {
        RebateWaitGiveListPresenter presenter = new RebateWaitGiveListPresenter(rebateWaitGiveListModule.provideRebateWaitGiveListModel(new RebateWaitGiveListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), rebateWaitGiveListModule.provideRebateWaitGiveListView());
        RebateWaitGiveListPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        RebateWaitGiveListPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        RebateWaitGiveListPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        RebateWaitGiveListPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(RebateWaitGiveListFragment rebateWaitGiveListFragment) {
        rebateWaitGiveListFragment.mPresenter = rebateWaitGiveListPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RebateWaitGiveListModule rebateWaitGiveListModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder rebateWaitGiveListModule(RebateWaitGiveListModule rebateWaitGiveListModule) {
            this.rebateWaitGiveListModule = Preconditions.checkNotNull(rebateWaitGiveListModule);
            return this;
        }

        public RebateWaitGiveComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(rebateWaitGiveListModule, RebateWaitGiveListModule.class);
            return new RebateWaitGiveComponent(this);
        }
    }
}
