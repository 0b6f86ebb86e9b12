package com.dalsalor.buff.di.component;

import com.dalsalor.buff.arch.contract.ApplyArbitrationView;
import com.dalsalor.buff.mvp.model.ApplyArbitrationModel;
import com.dalsalor.buff.mvp.presenter.ApplyArbitrationPresenter;
import com.dalsalor.buff.mvp.presenter.ApplyArbitrationPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.ApplyArbitrationActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of ApplyArbitrationActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its ApplyArbitrationPresenter.
 */
public final class ComponentFactory2 implements ActivityComponent6 {
    private final AppComponent appComponent;
    private final ApplyArbitrationView view;

    private ComponentFactory2(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private ApplyArbitrationPresenter applyArbitrationPresenter() {
        ApplyArbitrationPresenter presenter = new ApplyArbitrationPresenter(new ApplyArbitrationModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        ApplyArbitrationPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        ApplyArbitrationPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        ApplyArbitrationPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        ApplyArbitrationPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(ApplyArbitrationActivity applyArbitrationActivity) {
        applyArbitrationActivity.mPresenter = applyArbitrationPresenter();
    }

    public static final class Builder implements ActivityComponent6.Builder {
        private AppComponent appComponent;
        private ApplyArbitrationView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(ApplyArbitrationView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ComponentFactory2 build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, ApplyArbitrationView.class);
            return new ComponentFactory2(this);
        }
    }
}
