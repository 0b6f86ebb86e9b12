package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.ViewModule;
import com.dalsalor.buff.mvp.model.BuyRecordDetailModel;
import com.dalsalor.buff.mvp.presenter.BuyRecordDetailPresenter;
import com.dalsalor.buff.mvp.presenter.BuyRecordDetailPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.BuyRecordDetailActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of BuyRecordDetailActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its BuyRecordDetailPresenter.
 */
public final class ActivityComponent14 {
    private final AppComponent appComponent;
    private final ViewModule viewModule;

    private ActivityComponent14(Builder builder) {
        this.appComponent = builder.appComponent;
        this.viewModule = builder.viewModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private BuyRecordDetailPresenter buyRecordDetailPresenter() {
        BuyRecordDetailPresenter presenter = new BuyRecordDetailPresenter(viewModule.provideBuyRecordDetailContract(new BuyRecordDetailModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), viewModule.provideBuyRecordDetailView());
        BuyRecordDetailPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BuyRecordDetailPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        BuyRecordDetailPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        BuyRecordDetailPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(BuyRecordDetailActivity buyRecordDetailActivity) {
        buyRecordDetailActivity.mPresenter = buyRecordDetailPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ViewModule viewModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder viewModule(ViewModule viewModule) {
            this.viewModule = Preconditions.checkNotNull(viewModule);
            return this;
        }

        public ActivityComponent14 build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
            return new ActivityComponent14(this);
        }
    }
}
