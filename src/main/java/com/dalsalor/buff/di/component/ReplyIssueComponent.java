/*
 * Produces a new ReplyIssuePresenter per inject call for ReplyIssueActivity. The presenter is
 * constructed with a ReplyIssueModel over the app component's repository manager and with the view
 * the Builder received. Then the members injector sets the error handler, application, image
 * loader and app manager. Builder setters reject null, and build() demands both the app component
 * and the view. After that, the component holds only those two final references.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.ReplyIssueContract;
import com.dalsalor.buff.mvp.model.ReplyIssueModel;
import com.dalsalor.buff.mvp.presenter.ReplyIssuePresenter;
import com.dalsalor.buff.mvp.presenter.ReplyIssuePresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.ReplyIssueActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of ReplyIssueActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its ReplyIssuePresenter.
 */
public final class ReplyIssueComponent {
    private final AppComponent appComponent;
    private final ReplyIssueContract.View view;

    private ReplyIssueComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Construction must precede the members-injector calls, which set fields on the finished
     * object. Every app-component getter is null-checked with an explanatory message, so a missing
     * binding throws NullPointerException at injection time.
     */
    private ReplyIssuePresenter replyIssuePresenter() {
        ReplyIssuePresenter presenter = new ReplyIssuePresenter(new ReplyIssueModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        ReplyIssuePresenter_MembersInjector.injectRxErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        ReplyIssuePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        ReplyIssuePresenter_MembersInjector.injectCacheManager(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        ReplyIssuePresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * A second call gives the activity a different presenter and model; nothing is cached between
     * calls.
     */
    public void inject(ReplyIssueActivity replyIssueActivity) {
        replyIssueActivity.mPresenter = replyIssuePresenter();
    }

    /**
     * Holds dependencies until build(); a repeated setter call simply replaces the earlier value.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private ReplyIssueContract.View view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(ReplyIssueContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Either unset requirement causes IllegalStateException naming the missing type.
         */
        public ReplyIssueComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, ReplyIssueContract.View.class);
            return new ReplyIssueComponent(this);
        }
    }
}
