/*
 * Wires BbsClassifySectionFragment to its presenter. The builder collects a non-null app component
 * and view, and build() confirms both are present. inject() then creates a BbsClassifySectionModel
 * over the repository manager, constructs the presenter with it and the view, and injects the
 * error handler, application, image loader and app manager from the app component. Every inject()
 * produces a separate presenter and model, and only the view and app component are shared across
 * calls.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.bbsclassifysection.BbsClassifySectionView;
import com.dalsalor.buff.mvp.model.BbsClassifySectionModel;
import com.dalsalor.buff.mvp.presenter.BbsClassifySectionPresenter;
import com.dalsalor.buff.mvp.presenter.BbsClassifySectionPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.BbsClassifySectionFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of BbsClassifySectionFragment in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its BbsClassifySectionPresenter.
 */
public final class DaggerBbsClassifySectionComponent {
    /**
     * Kept for the component's whole life and queried each time a presenter is built.
     */
    private final AppComponent appComponent;
    private final BbsClassifySectionView view;

    private DaggerBbsClassifySectionComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    /**
     * Starts an empty builder; both setters are required before build() succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    private BbsClassifySectionPresenter bbsClassifySectionPresenter() {
        // checkNotNull with a message turns a null repository manager into NullPointerException
        // instead of a model holding null.
        BbsClassifySectionPresenter presenter = new BbsClassifySectionPresenter(new BbsClassifySectionModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        // Setting fields after construction means the constructor runs without the error handler
        // and the three services below.
        BbsClassifySectionPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BbsClassifySectionPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        BbsClassifySectionPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        BbsClassifySectionPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(BbsClassifySectionFragment bbsClassifySectionFragment) {
        // The fragment keeps only the latest presenter created here.
        bbsClassifySectionFragment.mPresenter = bbsClassifySectionPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BbsClassifySectionView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Rejects null immediately, and repeated calls keep only the last view.
         */
        public Builder view(BbsClassifySectionView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerBbsClassifySectionComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, BbsClassifySectionView.class);
            return new DaggerBbsClassifySectionComponent(this);
        }
    }
}
