package com.dalsalor.buff.di.component;

import com.dalsalor.buff.feature.contract.IOpenSerView;
import com.dalsalor.buff.mvp.model.NewOpenSerActModel;
import com.dalsalor.buff.mvp.presenter.NewOpenSerActPresenter;
import com.dalsalor.buff.mvp.presenter.NewOpenSerActPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.NewOpenSerActActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of NewOpenSerActActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its NewOpenSerActPresenter.
 */
public final class DaggerOpenSerComponent implements OpenSerComponent {
    private final AppComponent appComponent;
    private final IOpenSerView view;

    private DaggerOpenSerComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private NewOpenSerActPresenter newOpenSerActPresenter() {
        NewOpenSerActPresenter presenter = new NewOpenSerActPresenter(new NewOpenSerActModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        NewOpenSerActPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        NewOpenSerActPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        NewOpenSerActPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        NewOpenSerActPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(NewOpenSerActActivity newOpenSerActActivity) {
        newOpenSerActActivity.mPresenter = newOpenSerActPresenter();
    }

    public static final class Builder implements OpenSerComponent.Builder {
        private AppComponent appComponent;
        private IOpenSerView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(IOpenSerView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerOpenSerComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, IOpenSerView.class);
            return new DaggerOpenSerComponent(this);
        }
    }
}
