package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.SelectGameModule;
import com.dalsalor.buff.mvp.model.SelectGameModel;
import com.dalsalor.buff.mvp.presenter.SelectGamePresenter;
import com.dalsalor.buff.mvp.presenter.SelectGamePresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.SelectGameActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of SelectGameActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its SelectGamePresenter.
 */
public final class SelectGameComponent {
    private final AppComponent appComponent;
    private final SelectGameModule selectGameModule;

    private SelectGameComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.selectGameModule = builder.selectGameModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private SelectGamePresenter selectGamePresenter() {
        SelectGamePresenter presenter = new SelectGamePresenter(selectGameModule.provideSelectGameApi(new SelectGameModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), selectGameModule.provideSelectGameView());
        SelectGamePresenter_MembersInjector.injectRxErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        SelectGamePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        SelectGamePresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        SelectGamePresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(SelectGameActivity selectGameActivity) {
        selectGameActivity.mPresenter = selectGamePresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private SelectGameModule selectGameModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder selectGameModule(SelectGameModule selectGameModule) {
            this.selectGameModule = Preconditions.checkNotNull(selectGameModule);
            return this;
        }

        public SelectGameComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(selectGameModule, SelectGameModule.class);
            return new SelectGameComponent(this);
        }
    }
}
