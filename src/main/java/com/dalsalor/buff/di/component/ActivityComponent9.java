package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.ActivityModule13;
import com.dalsalor.buff.mvp.model.GameOpenServerModel;
import com.dalsalor.buff.mvp.presenter.GameOpenServerPresenter;
import com.dalsalor.buff.mvp.presenter.GameOpenServerPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.GameOpenServerActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of GameOpenServerActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its GameOpenServerPresenter.
 */
public final class ActivityComponent9 {
    private final AppComponent appComponent;
    private final ActivityModule13 activityModule13;

    private ActivityComponent9(Builder builder) {
        this.appComponent = builder.appComponent;
        this.activityModule13 = builder.activityModule13;
    }

    public static Builder builder() {
        return new Builder();
    }

    private GameOpenServerPresenter gameOpenServerPresenter() {
        GameOpenServerPresenter presenter = new GameOpenServerPresenter(activityModule13.provideGameOpenServerContractModel(new GameOpenServerModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), activityModule13.provideGameOpenServerView2());
        GameOpenServerPresenter_MembersInjector.injectRxErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        GameOpenServerPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        GameOpenServerPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        GameOpenServerPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(GameOpenServerActivity gameOpenServerActivity) {
        gameOpenServerActivity.mPresenter = gameOpenServerPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ActivityModule13 activityModule13;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder activityModule(ActivityModule13 activityModule13) {
            this.activityModule13 = Preconditions.checkNotNull(activityModule13);
            return this;
        }

        public ActivityComponent9 build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(activityModule13, ActivityModule13.class);
            return new ActivityComponent9(this);
        }
    }
}
