package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.ActivityModule;
import com.dalsalor.buff.mvp.model.GoodsDetailModel;
import com.dalsalor.buff.mvp.presenter.GoodsDetailPresenter;
import com.dalsalor.buff.mvp.presenter.GoodsDetailPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.GoodsDetailActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of GoodsDetailActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its GoodsDetailPresenter.
 */
public final class ActivityComponent11 {
    private final AppComponent appComponent;
    private final ActivityModule activityModule;

    private ActivityComponent11(ActivityComponentBuilder builder) {
        this.appComponent = builder.appComponent;
        this.activityModule = builder.activityModule;
    }

    public static ActivityComponentBuilder builder() {
        return new ActivityComponentBuilder();
    }

    private GoodsDetailPresenter goodsDetailPresenter() {
        GoodsDetailPresenter presenter = new GoodsDetailPresenter(activityModule.provideGoodsDetailContractModel(new GoodsDetailModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), activityModule.provideGoodsDetailView());
        GoodsDetailPresenter_MembersInjector.injectRxErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        GoodsDetailPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        GoodsDetailPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        GoodsDetailPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(GoodsDetailActivity goodsDetailActivity) {
        goodsDetailActivity.mPresenter = goodsDetailPresenter();
    }

    public static final class ActivityComponentBuilder {
        private AppComponent appComponent;
        private ActivityModule activityModule;

        private ActivityComponentBuilder() {
        }

        public ActivityComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ActivityComponentBuilder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public ActivityComponent11 build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            return new ActivityComponent11(this);
        }
    }
}
