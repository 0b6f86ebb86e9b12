package com.dalsalor.buff.di.component;

import com.dalsalor.buff.core.contract.PublishCommentView;
import com.dalsalor.buff.mvp.model.PublishCommentModel;
import com.dalsalor.buff.mvp.presenter.PublishCommentPresenter;
import com.dalsalor.buff.mvp.presenter.PublishCommentPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.PublishCommentFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of PublishCommentFragment in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its PublishCommentPresenter.
 */
public final class DaggerPublishCommentComponent implements PublishCommentComponent {
    private final AppComponent appComponent;
    private final PublishCommentView view;

    private DaggerPublishCommentComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PublishCommentPresenter publishCommentPresenter() {
        PublishCommentPresenter presenter = new PublishCommentPresenter(new PublishCommentModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        PublishCommentPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        PublishCommentPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        PublishCommentPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        PublishCommentPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(PublishCommentFragment publishCommentFragment) {
        publishCommentFragment.mPresenter = publishCommentPresenter();
    }

    public static final class Builder implements PublishCommentComponent.PublishCommentComponentBuilder {
        private AppComponent appComponent;
        private PublishCommentView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(PublishCommentView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerPublishCommentComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, PublishCommentView.class);
            return new DaggerPublishCommentComponent(this);
        }
    }
}
