package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.RebateListModule;
import com.dalsalor.buff.mvp.model.RebateListModel;
import com.dalsalor.buff.mvp.presenter.RebateListPresenter;
import com.dalsalor.buff.mvp.presenter.RebateListPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.RebateListActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of RebateListActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its RebateListPresenter.
 */
public final class RebateListComponent {
    private final AppComponent appComponent;
    private final RebateListModule rebateListModule;

    private RebateListComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.rebateListModule = builder.rebateListModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private RebateListPresenter rebateListPresenter() {
        RebateListPresenter presenter = new RebateListPresenter(rebateListModule.provideRebateListModel(new RebateListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), rebateListModule.provideRebateListView());
        RebateListPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        RebateListPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        RebateListPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        RebateListPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(RebateListActivity rebateListActivity) {
        rebateListActivity.mPresenter = rebateListPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RebateListModule rebateListModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder rebateListModule(RebateListModule rebateListModule) {
            this.rebateListModule = Preconditions.checkNotNull(rebateListModule);
            return this;
        }

        public RebateListComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(rebateListModule, RebateListModule.class);
            return new RebateListComponent(this);
        }
    }
}
