/*
 * Wires the his-post activity to a presenter built from the app-wide AppComponent and the screen's
 * view, both fixed when build() runs. The builder collects the two values, build() checks them,
 * and inject() makes a BbsHisPostModel over the repository manager and wraps it in a presenter.
 * The component keeps no presenter, so two inject() calls give the activity two different
 * instances.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.bbshispost.BbsHisPostView;
import com.dalsalor.buff.mvp.model.BbsHisPostModel;
import com.dalsalor.buff.mvp.presenter.BbsHisPostPresenter;
import com.dalsalor.buff.mvp.presenter.BbsHisPostPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.BbsHisPostActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of BbsHisPostActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its BbsHisPostPresenter.
 */
public final class BbsHisPostComponent {
    /**
     * Read on every presenter build for the repository manager and the four injected members.
     */
    private final AppComponent appComponent;
    /**
     * The view given to the presenter constructor; it is non-null once build() has succeeded.
     */
    private final BbsHisPostView view;

    private BbsHisPostComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Construction comes before member injection because the presenter needs its model and view in
     * the constructor, while the error handler, application, image loader and app manager are set
     * afterwards. A null from any app component accessor fails with NullPointerException and the
     * message shown.
     */
    private BbsHisPostPresenter bbsHisPostPresenter() {
        BbsHisPostPresenter presenter = new BbsHisPostPresenter(new BbsHisPostModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        BbsHisPostPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BbsHisPostPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        BbsHisPostPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        BbsHisPostPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(BbsHisPostActivity bbsHisPostActivity) {
        // Sets mPresenter on the activity passed in; no other field of the activity is touched.
        bbsHisPostActivity.mPresenter = bbsHisPostPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BbsHisPostView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected here with NullPointerException instead of being stored.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(BbsHisPostView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Throws IllegalStateException if either value was never given, and otherwise hands the
         * builder's values to the private constructor.
         */
        public BbsHisPostComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, BbsHisPostView.class);
            return new BbsHisPostComponent(this);
        }
    }
}
