package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.VoucherHisListModule;
import com.dalsalor.buff.mvp.model.VoucherHisListModel;
import com.dalsalor.buff.mvp.presenter.VoucherHisListPresenter;
import com.dalsalor.buff.mvp.presenter.VoucherHisListPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.VoucherHisListActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of VoucherHisListActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its VoucherHisListPresenter.
 */
public final class VoucherHisListComponent {
    private final AppComponent appComponent;
    private final VoucherHisListModule voucherHisListModule;

    private VoucherHisListComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.voucherHisListModule = builder.voucherHisListModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private VoucherHisListPresenter voucherHisListPresenter() {
        VoucherHisListPresenter presenter = new VoucherHisListPresenter(voucherHisListModule.provideVoucherHisListContractModel(new VoucherHisListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), voucherHisListModule.provideVoucherHisListContractView());
        VoucherHisListPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        VoucherHisListPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        VoucherHisListPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        VoucherHisListPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(VoucherHisListActivity voucherHisListActivity) {
        voucherHisListActivity.mPresenter = voucherHisListPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private VoucherHisListModule voucherHisListModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder voucherHisListModule(VoucherHisListModule voucherHisListModule) {
            this.voucherHisListModule = Preconditions.checkNotNull(voucherHisListModule);
            return this;
        }

        public VoucherHisListComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(voucherHisListModule, VoucherHisListModule.class);
            return new VoucherHisListComponent(this);
        }
    }
}
