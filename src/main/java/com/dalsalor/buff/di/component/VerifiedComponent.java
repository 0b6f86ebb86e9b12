package com.dalsalor.buff.di.component;

import com.dalsalor.buff.core.contract.VerifiedView;
import com.dalsalor.buff.mvp.model.VerifiedModel;
import com.dalsalor.buff.mvp.presenter.VerifiedPresenter;
import com.dalsalor.buff.mvp.presenter.VerifiedPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.VerifiedActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of VerifiedActivity in the form Dagger generates: the builder takes the app component
 * and the screen's view, and inject() gives the screen its VerifiedPresenter.
 */
public final class VerifiedComponent implements VerifiedComponentBuilder {
    private final AppComponent appComponent;
    private final VerifiedView view;

    private VerifiedComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private VerifiedPresenter verifiedPresenter() {
        VerifiedPresenter presenter = new VerifiedPresenter(new VerifiedModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        VerifiedPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        VerifiedPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        VerifiedPresenter_MembersInjector.injectCache(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        VerifiedPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(VerifiedActivity verifiedActivity) {
        verifiedActivity.mPresenter = verifiedPresenter();
    }

    public static final class Builder implements VerifiedComponentBuilder.Builder {
        private AppComponent appComponent;
        private VerifiedView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(VerifiedView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public VerifiedComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, VerifiedView.class);
            return new VerifiedComponent(this);
        }
    }
}
