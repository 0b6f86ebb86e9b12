package com.dalsalor.buff.di.component;

import com.dalsalor.buff.core.contract.VoucherRecordContract;
import com.dalsalor.buff.mvp.model.VoucherRecordModel;
import com.dalsalor.buff.mvp.presenter.VoucherRecordPresenter;
import com.dalsalor.buff.mvp.presenter.VoucherRecordPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.VoucherRecordActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of VoucherRecordActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its VoucherRecordPresenter.
 */
public final class DaggerVoucherRecordComponent {
    private final AppComponent appComponent;
    private final VoucherRecordContract.View view;

    private DaggerVoucherRecordComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private VoucherRecordPresenter voucherRecordPresenter() {
        VoucherRecordPresenter presenter = new VoucherRecordPresenter(new VoucherRecordModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        VoucherRecordPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        VoucherRecordPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        VoucherRecordPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        VoucherRecordPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(VoucherRecordActivity voucherRecordActivity) {
        voucherRecordActivity.mPresenter = voucherRecordPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private VoucherRecordContract.View view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(VoucherRecordContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerVoucherRecordComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, VoucherRecordContract.View.class);
            return new DaggerVoucherRecordComponent(this);
        }
    }
}
