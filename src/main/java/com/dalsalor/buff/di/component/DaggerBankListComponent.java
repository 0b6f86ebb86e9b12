package com.dalsalor.buff.di.component;

import com.dalsalor.buff.arch.contract.BankListView;
import com.dalsalor.buff.mvp.model.BankListModel;
import com.dalsalor.buff.mvp.presenter.BankListPresenter;
import com.dalsalor.buff.mvp.presenter.BankListPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.BankListActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of BankListActivity in the form Dagger generates: the builder takes the app component
 * and the screen's view, and inject() gives the screen its BankListPresenter.
 */
public final class DaggerBankListComponent {
    private final AppComponent appComponent;
    private final BankListView view;

    private DaggerBankListComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private BankListPresenter bankListPresenter() {
        BankListPresenter presenter = new BankListPresenter(new BankListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        BankListPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BankListPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        BankListPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        BankListPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(BankListActivity bankListActivity) {
        bankListActivity.mPresenter = bankListPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BankListView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(BankListView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerBankListComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, BankListView.class);
            return new DaggerBankListComponent(this);
        }
    }
}
