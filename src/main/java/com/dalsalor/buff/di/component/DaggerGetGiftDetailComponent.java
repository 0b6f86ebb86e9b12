package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.GetGiftDetailModule;
import com.dalsalor.buff.mvp.model.GetGiftDetailModel;
import com.dalsalor.buff.mvp.presenter.GetGiftDetailPresenter;
import com.dalsalor.buff.mvp.presenter.GetGiftDetailPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.GiftDetailActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of GiftDetailActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its GetGiftDetailPresenter.
 */
public final class DaggerGetGiftDetailComponent {
    private final AppComponent appComponent;
    private final GetGiftDetailModule getGiftDetailModule;

    private DaggerGetGiftDetailComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.getGiftDetailModule = builder.getGiftDetailModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private GetGiftDetailPresenter getGiftDetailPresenter() {
        GetGiftDetailPresenter presenter = new GetGiftDetailPresenter(getGiftDetailModule.provideGetGiftDetailContractModel(new GetGiftDetailModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), getGiftDetailModule.provideGiftDetailView());
        GetGiftDetailPresenter_MembersInjector.injectRxErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        GetGiftDetailPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        GetGiftDetailPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        GetGiftDetailPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(GiftDetailActivity giftDetailActivity) {
        giftDetailActivity.mPresenter = getGiftDetailPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private GetGiftDetailModule getGiftDetailModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder getGiftDetailModule(GetGiftDetailModule getGiftDetailModule) {
            this.getGiftDetailModule = Preconditions.checkNotNull(getGiftDetailModule);
            return this;
        }

        public DaggerGetGiftDetailComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(getGiftDetailModule, GetGiftDetailModule.class);
            return new DaggerGetGiftDetailComponent(this);
        }
    }
}
