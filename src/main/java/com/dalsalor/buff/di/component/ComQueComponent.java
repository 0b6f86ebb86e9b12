package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.ComQueModule;
import com.dalsalor.buff.mvp.model.ComQueModel;
import com.dalsalor.buff.mvp.presenter.ComQuePresenter;
import com.dalsalor.buff.mvp.presenter.ComQuePresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.ComQueActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of ComQueActivity in the form Dagger generates: the builder takes the app component
 * and the screen's module, and inject() gives the screen its ComQuePresenter.
 */
public final class ComQueComponent {
    private final AppComponent appComponent;
    private final ComQueModule comQueModule;

    private ComQueComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.comQueModule = builder.comQueModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private ComQuePresenter comQuePresenter() {
        ComQuePresenter presenter = new ComQuePresenter(comQueModule.provideComQueContract(new ComQueModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), comQueModule.provideComQueView());
        ComQuePresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        ComQuePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        ComQuePresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        ComQuePresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(ComQueActivity comQueActivity) {
        comQueActivity.mPresenter = comQuePresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ComQueModule comQueModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder comQueModule(ComQueModule comQueModule) {
            this.comQueModule = Preconditions.checkNotNull(comQueModule);
            return this;
        }

        public ComQueComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(comQueModule, ComQueModule.class);
            return new ComQueComponent(this);
        }
    }
}
