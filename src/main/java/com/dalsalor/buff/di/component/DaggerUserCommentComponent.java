package com.dalsalor.buff.di.component;

import com.dalsalor.buff.core.contract.UserCommentView;
import com.dalsalor.buff.mvp.model.UserCommentModel;
import com.dalsalor.buff.mvp.presenter.UserCommentPresenter;
import com.dalsalor.buff.mvp.presenter.UserCommentPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.UserCommentActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of UserCommentActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its UserCommentPresenter.
 */
public final class DaggerUserCommentComponent implements UserCommentComponent {
    private final AppComponent appComponent;
    private final UserCommentView view;

    private DaggerUserCommentComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private UserCommentPresenter userCommentPresenter() {
        UserCommentPresenter presenter = new UserCommentPresenter(new UserCommentModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        UserCommentPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        UserCommentPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        UserCommentPresenter_MembersInjector.injectCache(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        UserCommentPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(UserCommentActivity userCommentActivity) {
        userCommentActivity.mPresenter = userCommentPresenter();
    }

    public static final class Builder implements UserCommentComponent.Builder {
        private AppComponent appComponent;
        private UserCommentView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(UserCommentView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerUserCommentComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, UserCommentView.class);
            return new DaggerUserCommentComponent(this);
        }
    }
}
