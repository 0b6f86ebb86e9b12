package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.RebateAllListModule;
import com.dalsalor.buff.mvp.model.RebateAllListModel;
import com.dalsalor.buff.mvp.presenter.RebateAllListPresenter;
import com.dalsalor.buff.mvp.presenter.RebateAllListPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.RebateAllListFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of RebateAllListFragment in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its RebateAllListPresenter.
 */
public final class DaggerRebateAllListComponent {
    private final AppComponent appComponent;
    private final RebateAllListModule rebateAllListModule;

    private DaggerRebateAllListComponent(RebateAllListComponentBuilder builder) {
        this.appComponent = builder.appComponent;
        this.rebateAllListModule = builder.rebateAllListModule;
    }

    public static RebateAllListComponentBuilder builder() {
        return new RebateAllListComponentBuilder();
    }

    private RebateAllListPresenter rebateAllListPresenter() {
        RebateAllListPresenter presenter = new RebateAllListPresenter(rebateAllListModule.provideRebateAllListContract(new RebateAllListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), rebateAllListModule.provideRebateAllListView());
        RebateAllListPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        RebateAllListPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        RebateAllListPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        RebateAllListPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(RebateAllListFragment rebateAllListFragment) {
        rebateAllListFragment.mPresenter = rebateAllListPresenter();
    }

    public static final class RebateAllListComponentBuilder {
        private AppComponent appComponent;
        private RebateAllListModule rebateAllListModule;

        private RebateAllListComponentBuilder() {
        }

        public RebateAllListComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public RebateAllListComponentBuilder rebateAllListModule(RebateAllListModule rebateAllListModule) {
            this.rebateAllListModule = Preconditions.checkNotNull(rebateAllListModule);
            return this;
        }

        public DaggerRebateAllListComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(rebateAllListModule, RebateAllListModule.class);
            return new DaggerRebateAllListComponent(this);
        }
    }
}
