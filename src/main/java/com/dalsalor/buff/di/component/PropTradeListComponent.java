package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.PropTradeListModule2;
import com.dalsalor.buff.mvp.model.PropTradeListModel;
import com.dalsalor.buff.mvp.presenter.PropTradeListPresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeListPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.PropTradeListActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PropTradeListActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its PropTradeListPresenter.
 */
public final class PropTradeListComponent {
    private final AppComponent appComponent;
    private final PropTradeListModule2 propTradeListModule2;

    private PropTradeListComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.propTradeListModule2 = builder.propTradeListModule2;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PropTradeListPresenter propTradeListPresenter() {
        PropTradeListPresenter presenter = new PropTradeListPresenter(propTradeListModule2.providePropTradeListContract(new PropTradeListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), propTradeListModule2.providePropTradeListView2());
        PropTradeListPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        PropTradeListPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        PropTradeListPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        PropTradeListPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(PropTradeListActivity propTradeListActivity) {
        propTradeListActivity.mPresenter = propTradeListPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PropTradeListModule2 propTradeListModule2;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder propTradeListModule2(PropTradeListModule2 propTradeListModule2) {
            this.propTradeListModule2 = Preconditions.checkNotNull(propTradeListModule2);
            return this;
        }

        public PropTradeListComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(propTradeListModule2, PropTradeListModule2.class);
            return new PropTradeListComponent(this);
        }
    }
}
