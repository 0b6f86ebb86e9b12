/*
 * Supplies the section activity with a BbsSectionPresenter built from the app-wide AppComponent
 * and a BbsSectionContract.View2 view. The builder stores both values, build() requires each of
 * them, and inject() then makes a new BbsSectionModel over the repository manager, constructs the
 * presenter with the view, and injects four app-level members. The result is assigned to
 * mPresenter; nothing is cached between calls.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.BbsSectionContract;
import com.dalsalor.buff.mvp.model.BbsSectionModel;
import com.dalsalor.buff.mvp.presenter.BbsSectionPresenter;
import com.dalsalor.buff.mvp.presenter.BbsSectionPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.BbsSectionActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of BbsSectionActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its BbsSectionPresenter.
 */
public final class BbsSectionComponent {
    /**
     * Read again on every build for the repository manager and the injected members.
     */
    private final AppComponent appComponent;
    /**
     * The View2 instance passed to each presenter constructor.
     */
    private final BbsSectionContract.View2 view;

    private BbsSectionComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Construction comes first and the injector setters run after it; checkNotNull makes a null
     * from the app component throw NullPointerException here.
     */
    private BbsSectionPresenter bbsSectionPresenter() {
        BbsSectionPresenter presenter = new BbsSectionPresenter(new BbsSectionModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        BbsSectionPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BbsSectionPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        BbsSectionPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        BbsSectionPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(BbsSectionActivity bbsSectionActivity) {
        // Stores a newly built presenter, replacing any earlier one.
        bbsSectionActivity.mPresenter = bbsSectionPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BbsSectionContract.View2 view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(BbsSectionContract.View2 view) {
            // A null argument throws NullPointerException, so a set value is always non-null.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Throws IllegalStateException naming AppComponent or BbsSectionContract.View2 when that
         * value is missing.
         */
        public BbsSectionComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, BbsSectionContract.View2.class);
            return new BbsSectionComponent(this);
        }
    }
}
