/*
 * Creates the home-page activity's presenter from the app-wide AppComponent and the screen's view,
 * which the builder collects and build() checks. inject() builds a new BbsHomePageModel over the
 * repository manager, passes it with the view to the presenter constructor, and then fills in the
 * error handler, application, image loader and app manager. Nothing is cached between calls, so
 * build() must come before any inject().
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.bbshomepage.BbsHomePageView;
import com.dalsalor.buff.mvp.model.BbsHomePageModel;
import com.dalsalor.buff.mvp.presenter.BbsHomePagePresenter;
import com.dalsalor.buff.mvp.presenter.BbsHomePagePresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.BbsHomePageActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of BbsHomePageActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its BbsHomePagePresenter.
 */
public final class BbsHomePageComponent {
    /**
     * Source of every app-wide object the presenter needs, queried again on each build.
     */
    private final AppComponent appComponent;
    /**
     * Shared by every presenter this component creates; set once and never replaced.
     */
    private final BbsHomePageView view;

    private BbsHomePageComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each app component accessor is wrapped in checkNotNull, so a missing app-level object throws
     * NullPointerException during injection. The order is constructor first, then the four member
     * injections.
     */
    private BbsHomePagePresenter bbsHomePagePresenter() {
        BbsHomePagePresenter presenter = new BbsHomePagePresenter(new BbsHomePageModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        BbsHomePagePresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BbsHomePagePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        BbsHomePagePresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        BbsHomePagePresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(BbsHomePageActivity bbsHomePageActivity) {
        // Stores a newly built presenter in mPresenter; calling inject twice discards the first
        // instance.
        bbsHomePageActivity.mPresenter = bbsHomePagePresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BbsHomePageView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Returns the same builder so the calls can be chained, and a null argument throws
            // NullPointerException.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(BbsHomePageView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * The appComponent and view checks throw IllegalStateException when their setter was
         * skipped, so an incomplete component is never constructed.
         */
        public BbsHomePageComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, BbsHomePageView.class);
            return new BbsHomePageComponent(this);
        }
    }
}
