package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.RebateHasGiveModule;
import com.dalsalor.buff.mvp.model.RebateHasGiveListModel;
import com.dalsalor.buff.mvp.presenter.RebateHasGiveListPresenter;
import com.dalsalor.buff.mvp.presenter.RebateHasGiveListPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.RebateHasGiveListFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of RebateHasGiveListFragment in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its RebateHasGiveListPresenter.
 */
public final class DaggerRebateHasGiveComponent {
    private final AppComponent appComponent;
    private final RebateHasGiveModule rebateHasGiveModule;

    private DaggerRebateHasGiveComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.rebateHasGiveModule = builder.rebateHasGiveModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private RebateHasGiveListPresenter rebateHasGiveListPresenter() {
        RebateHasGiveListPresenter presenter = new RebateHasGiveListPresenter(rebateHasGiveModule.provideRebateHasGiveListContract(new RebateHasGiveListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), rebateHasGiveModule.provideRebateHasGiveListView());
        RebateHasGiveListPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        RebateHasGiveListPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        RebateHasGiveListPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        RebateHasGiveListPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(RebateHasGiveListFragment rebateHasGiveListFragment) {
        rebateHasGiveListFragment.mPresenter = rebateHasGiveListPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RebateHasGiveModule rebateHasGiveModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder rebateHasGiveModule(RebateHasGiveModule rebateHasGiveModule) {
            this.rebateHasGiveModule = Preconditions.checkNotNull(rebateHasGiveModule);
            return this;
        }

        public DaggerRebateHasGiveComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(rebateHasGiveModule, RebateHasGiveModule.class);
            return new DaggerRebateHasGiveComponent(this);
        }
    }
}
