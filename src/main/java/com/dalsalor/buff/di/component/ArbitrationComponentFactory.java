package com.dalsalor.buff.di.component;

import com.dalsalor.buff.arch.contract.ArbitrationDetailView;
import com.dalsalor.buff.mvp.model.ArbitrationDetailActivityModel;
import com.dalsalor.buff.mvp.presenter.ArbitrationDetailActivityPresenter;
import com.dalsalor.buff.mvp.presenter.ArbitrationDetailActivityPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.ArbitrationDetailActivityActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of ArbitrationDetailActivityActivity in the form Dagger generates: the builder takes
 * the app component and the screen's view, and inject() gives the screen its
 * ArbitrationDetailActivityPresenter.
 */
public final class ArbitrationComponentFactory implements ArbitrationComponent {
    private final AppComponent appComponent;
    private final ArbitrationDetailView view;

    private ArbitrationComponentFactory(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private ArbitrationDetailActivityPresenter arbitrationDetailActivityPresenter() {
        ArbitrationDetailActivityPresenter presenter = new ArbitrationDetailActivityPresenter(new ArbitrationDetailActivityModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        ArbitrationDetailActivityPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        ArbitrationDetailActivityPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        ArbitrationDetailActivityPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        ArbitrationDetailActivityPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(ArbitrationDetailActivityActivity arbitrationDetailActivityActivity) {
        arbitrationDetailActivityActivity.mPresenter = arbitrationDetailActivityPresenter();
    }

    public static final class Builder implements ArbitrationComponent.ArbitrationComponentBuilder {
        private AppComponent appComponent;
        private ArbitrationDetailView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(ArbitrationDetailView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ArbitrationComponentFactory build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, ArbitrationDetailView.class);
            return new ArbitrationComponentFactory(this);
        }
    }
}
