package com.dalsalor.buff.di.component;

import com.dalsalor.buff.feature.contract.IInfoGifView;
import com.dalsalor.buff.mvp.model.NewInfoGifActModel;
import com.dalsalor.buff.mvp.presenter.NewInfoGifActPresenter;
import com.dalsalor.buff.mvp.presenter.NewInfoGifActPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.NewInfoGifActActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of NewInfoGifActActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its NewInfoGifActPresenter.
 */
public final class DaggerInfoGifComponent implements InfoGifComponent {
    private final AppComponent appComponent;
    private final IInfoGifView view;

    private DaggerInfoGifComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private NewInfoGifActPresenter newInfoGifActPresenter() {
        NewInfoGifActPresenter presenter = new NewInfoGifActPresenter(new NewInfoGifActModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        NewInfoGifActPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        NewInfoGifActPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        NewInfoGifActPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        NewInfoGifActPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(NewInfoGifActActivity newInfoGifActActivity) {
        newInfoGifActActivity.mPresenter = newInfoGifActPresenter();
    }

    public static final class Builder implements InfoGifComponent.Builder {
        private AppComponent appComponent;
        private IInfoGifView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(IInfoGifView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerInfoGifComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, IInfoGifView.class);
            return new DaggerInfoGifComponent(this);
        }
    }
}
