/*
 * Gives a VoucherListActivity a VoucherListPresenter whose model and view come through a
 * VoucherListModule. The builder must receive an AppComponent and that module. Each inject()
 * passes a new VoucherListModel on the repository manager to provideVoucherListContractModel. It
 * hands that result and provideVoucherListContractView's result to the presenter constructor, then
 * sets the four app-wide members and stores the presenter in mPresenter. The class implements no
 * interface, so its builder and inject are reached only through this type.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.VoucherListModule;
import com.dalsalor.buff.mvp.model.VoucherListModel;
import com.dalsalor.buff.mvp.presenter.VoucherListPresenter;
import com.dalsalor.buff.mvp.presenter.VoucherListPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.VoucherListActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of VoucherListActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its VoucherListPresenter.
 */
public final class DaggerVoucherListComponent {
    private final AppComponent appComponent;
    /**
     * Both provide methods are invoked again on every presenter build, once each.
     */
    private final VoucherListModule voucherListModule;

    private DaggerVoucherListComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.voucherListModule = builder.voucherListModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private VoucherListPresenter voucherListPresenter() {
        // The model and provideVoucherListContractModel run before provideVoucherListContractView
        // because of left-to-right evaluation. A null repository manager throws
        // NullPointerException before the module is touched, and a null from a later getter aborts
        // after construction.
        VoucherListPresenter presenter = new VoucherListPresenter(voucherListModule.provideVoucherListContractModel(new VoucherListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), voucherListModule.provideVoucherListContractView());
        VoucherListPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        VoucherListPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        VoucherListPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        VoucherListPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(VoucherListActivity voucherListActivity) {
        // Replaces the activity's mPresenter with a freshly built presenter on each call.
        voucherListActivity.mPresenter = voucherListPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private VoucherListModule voucherListModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder voucherListModule(VoucherListModule voucherListModule) {
            this.voucherListModule = Preconditions.checkNotNull(voucherListModule);
            return this;
        }

        public DaggerVoucherListComponent build() {
            // appComponent is checked first, then the module, and the first one unset is named in
            // an IllegalStateException.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(voucherListModule, VoucherListModule.class);
            return new DaggerVoucherListComponent(this);
        }
    }
}
