package com.dalsalor.buff.di.component;

import com.dalsalor.buff.core.contract.PublicAccountBindActView;
import com.dalsalor.buff.core.contract.VipDiscountContract;
import com.dalsalor.buff.di.module.ActivityModule;
import com.dalsalor.buff.di.module.SelectRoleGameModule;
import com.dalsalor.buff.mvp.model.PublicAccountBindActModel;
import com.dalsalor.buff.mvp.model.RechargeBalanceModel;
import com.dalsalor.buff.mvp.model.SelectRoleGameModel;
import com.dalsalor.buff.mvp.model.VipDiscountModel;
import com.dalsalor.buff.mvp.presenter.PublicAccountBindActPresenter;
import com.dalsalor.buff.mvp.presenter.PublicAccountBindActPresenter_MembersInjector;
import com.dalsalor.buff.mvp.presenter.RechargeBalancePresenter;
import com.dalsalor.buff.mvp.presenter.RechargeBalancePresenter_MembersInjector;
import com.dalsalor.buff.mvp.presenter.SelectRoleGamePresenter;
import com.dalsalor.buff.mvp.presenter.SelectRoleGamePresenter_MembersInjector;
import com.dalsalor.buff.mvp.presenter.VipDiscountPresenter;
import com.dalsalor.buff.mvp.presenter.VipDiscountPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.PublicAccountBindActActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeBalanceActivity;
import com.dalsalor.buff.mvp.ui.activity.SelectRoleGameActivity;
import com.dalsalor.buff.mvp.ui.activity.VipDiscountActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component shared by PublicAccountBindActActivity, RechargeBalanceActivity,
 * SelectRoleGameActivity, VipDiscountActivity, in the form Dagger generates: each screen gives the
 * builder the app component and its own module or view, and inject() gives that screen its
 * presenter.
 */
public final class DaggerActivityComponent implements ActivityComponent12 {
    private final AppComponent appComponent;
    private final PublicAccountBindActView publicAccountBindActView;
    private final ActivityModule activityModule;
    private final SelectRoleGameModule selectRoleGameModule;
    private final VipDiscountContract.View vipDiscountContractView;

    private DaggerActivityComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.publicAccountBindActView = builder.publicAccountBindActView;
        this.activityModule = builder.activityModule;
        this.selectRoleGameModule = builder.selectRoleGameModule;
        this.vipDiscountContractView = builder.vipDiscountContractView;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PublicAccountBindActPresenter publicAccountBindActPresenter() {
        PublicAccountBindActPresenter presenter = new PublicAccountBindActPresenter(new PublicAccountBindActModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), publicAccountBindActView);
        PublicAccountBindActPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        PublicAccountBindActPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        PublicAccountBindActPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        PublicAccountBindActPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    private RechargeBalancePresenter rechargeBalancePresenter() {
        RechargeBalancePresenter presenter = new RechargeBalancePresenter(activityModule.provideRechargeBalanceModel(new RechargeBalanceModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), activityModule.provideRechargeBalanceView());
        RechargeBalancePresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        RechargeBalancePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        RechargeBalancePresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        RechargeBalancePresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    private SelectRoleGamePresenter selectRoleGamePresenter() {
        SelectRoleGamePresenter presenter = new SelectRoleGamePresenter(selectRoleGameModule.provideSelectRoleGameApi(new SelectRoleGameModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), selectRoleGameModule.provideSelectRoleGameView());
        SelectRoleGamePresenter_MembersInjector.injectRxErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        SelectRoleGamePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        SelectRoleGamePresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        SelectRoleGamePresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    private VipDiscountPresenter vipDiscountPresenter() {
        VipDiscountPresenter presenter = new VipDiscountPresenter(new VipDiscountModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), vipDiscountContractView);
        VipDiscountPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        VipDiscountPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        VipDiscountPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        VipDiscountPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(PublicAccountBindActActivity publicAccountBindActActivity) {
        publicAccountBindActActivity.mPresenter = publicAccountBindActPresenter();
    }

    public void inject(RechargeBalanceActivity rechargeBalanceActivity) {
        rechargeBalanceActivity.mPresenter = rechargeBalancePresenter();
    }

    public void inject(SelectRoleGameActivity selectRoleGameActivity) {
        selectRoleGameActivity.mPresenter = selectRoleGamePresenter();
    }

    @Override
    public void inject(VipDiscountActivity vipDiscountActivity) {
        vipDiscountActivity.mPresenter = vipDiscountPresenter();
    }

    public static final class Builder implements ActivityComponent12.Builder {
        private AppComponent appComponent;
        private PublicAccountBindActView publicAccountBindActView;
        private ActivityModule activityModule;
        private SelectRoleGameModule selectRoleGameModule;
        private VipDiscountContract.View vipDiscountContractView;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder activity(PublicAccountBindActView publicAccountBindActView) {
            this.publicAccountBindActView = Preconditions.checkNotNull(publicAccountBindActView);
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder selectRoleGameModule(SelectRoleGameModule selectRoleGameModule) {
            this.selectRoleGameModule = Preconditions.checkNotNull(selectRoleGameModule);
            return this;
        }

        @Override
        public Builder view(VipDiscountContract.View vipDiscountContractView) {
            this.vipDiscountContractView = Preconditions.checkNotNull(vipDiscountContractView);
            return this;
        }

        @Override
        public DaggerActivityComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerActivityComponent(this);
        }
    }
}
