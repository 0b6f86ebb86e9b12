package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.ActivityModule2;
import com.dalsalor.buff.mvp.model.BuyAccountModel;
import com.dalsalor.buff.mvp.presenter.BuyAccountPresenter;
import com.dalsalor.buff.mvp.presenter.BuyAccountPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.BuyAccountActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of BuyAccountActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its BuyAccountPresenter.
 */
public final class ActivityComponent13 {
    private final AppComponent appComponent;
    private final ActivityModule2 activityModule2;

    private ActivityComponent13(ActivityComponentBuilder builder) {
        this.appComponent = builder.appComponent;
        this.activityModule2 = builder.activityModule2;
    }

    public static ActivityComponentBuilder builder() {
        return new ActivityComponentBuilder();
    }

    private BuyAccountPresenter buyAccountPresenter() {
        BuyAccountPresenter presenter = new BuyAccountPresenter(activityModule2.provideBuyAccountContract(new BuyAccountModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), activityModule2.provideBuyAccountView());
        BuyAccountPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BuyAccountPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        BuyAccountPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        BuyAccountPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(BuyAccountActivity buyAccountActivity) {
        buyAccountActivity.mPresenter = buyAccountPresenter();
    }

    public static final class ActivityComponentBuilder {
        private AppComponent appComponent;
        private ActivityModule2 activityModule2;

        private ActivityComponentBuilder() {
        }

        public ActivityComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ActivityComponentBuilder activityModule2(ActivityModule2 activityModule2) {
            this.activityModule2 = Preconditions.checkNotNull(activityModule2);
            return this;
        }

        public ActivityComponent13 build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(activityModule2, ActivityModule2.class);
            return new ActivityComponent13(this);
        }
    }
}
