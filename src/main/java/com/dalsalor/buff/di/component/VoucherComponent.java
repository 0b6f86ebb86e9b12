package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.VoucherSelectListModule;
import com.dalsalor.buff.mvp.model.VoucherSelectListModel;
import com.dalsalor.buff.mvp.presenter.VoucherSelectListPresenter;
import com.dalsalor.buff.mvp.presenter.VoucherSelectListPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.VoucherSelectListActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of VoucherSelectListActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its VoucherSelectListPresenter.
 */
public final class VoucherComponent {
    private final AppComponent appComponent;
    private final VoucherSelectListModule voucherSelectListModule;

    private VoucherComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.voucherSelectListModule = builder.voucherSelectListModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private VoucherSelectListPresenter voucherSelectListPresenter() {
        VoucherSelectListPresenter presenter = new VoucherSelectListPresenter(voucherSelectListModule.provideVoucherSelectListContractModel(new VoucherSelectListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), voucherSelectListModule.provideVoucherSelectListContractView());
        VoucherSelectListPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        VoucherSelectListPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        VoucherSelectListPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        VoucherSelectListPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(VoucherSelectListActivity voucherSelectListActivity) {
        voucherSelectListActivity.mPresenter = voucherSelectListPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private VoucherSelectListModule voucherSelectListModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder voucherSelectListModule(VoucherSelectListModule voucherSelectListModule) {
            this.voucherSelectListModule = Preconditions.checkNotNull(voucherSelectListModule);
            return this;
        }

        public VoucherComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(voucherSelectListModule, VoucherSelectListModule.class);
            return new VoucherComponent(this);
        }
    }
}
