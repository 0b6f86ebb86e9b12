package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.WebContract;
import com.dalsalor.buff.mvp.model.WebModel;
import com.dalsalor.buff.mvp.presenter.WebPresenter;
import com.dalsalor.buff.mvp.presenter.WebPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.WebActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of WebActivity in the form Dagger generates: the builder takes the app component and
 * the screen's view, and inject() gives the screen its WebPresenter.
 */
public final class WebComponentFactory implements WebComponent {
    private final AppComponent appComponent;
    private final WebContract.View view;

    private WebComponentFactory(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private WebPresenter webPresenter() {
        WebPresenter presenter = new WebPresenter(new WebModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        WebPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        WebPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        WebPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        WebPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(WebActivity webActivity) {
        webActivity.mPresenter = webPresenter();
    }

    public static final class Builder implements WebComponent.Builder {
        private AppComponent appComponent;
        private WebContract.View view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(WebContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public WebComponentFactory build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, WebContract.View.class);
            return new WebComponentFactory(this);
        }
    }
}
