package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.SellRecordDetailModule;
import com.dalsalor.buff.mvp.model.SellRecordDetailModel;
import com.dalsalor.buff.mvp.presenter.SellRecordDetailPresenter;
import com.dalsalor.buff.mvp.presenter.SellRecordDetailPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.SellRecordDetailActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of SellRecordDetailActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its SellRecordDetailPresenter.
 */
public final class SellRecordComponent {
    private final AppComponent appComponent;
    private final SellRecordDetailModule sellRecordDetailModule;

    private SellRecordComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.sellRecordDetailModule = builder.sellRecordDetailModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private SellRecordDetailPresenter sellRecordDetailPresenter() {
        SellRecordDetailPresenter presenter = new SellRecordDetailPresenter(sellRecordDetailModule.provideSellRecordDetailApi(new SellRecordDetailModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), sellRecordDetailModule.provideSellRecordDetailView());
        SellRecordDetailPresenter_MembersInjector.injectRxErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        SellRecordDetailPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        SellRecordDetailPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        SellRecordDetailPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(SellRecordDetailActivity sellRecordDetailActivity) {
        sellRecordDetailActivity.mPresenter = sellRecordDetailPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private SellRecordDetailModule sellRecordDetailModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder sellRecordDetailModule(SellRecordDetailModule sellRecordDetailModule) {
            this.sellRecordDetailModule = Preconditions.checkNotNull(sellRecordDetailModule);
            return this;
        }

        public SellRecordComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(sellRecordDetailModule, SellRecordDetailModule.class);
            return new SellRecordComponent(this);
        }
    }
}
