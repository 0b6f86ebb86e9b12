/*
 * Builds the presenter for the fans-list activity from two values the component keeps for its
 * whole life: the app-wide AppComponent and the screen's view. Calls go in this order: builder(),
 * then appComponent() and view(), then build(), then inject(). Each inject() call creates a new
 * BbsFansListModel and a new presenter, caches neither, and stores the presenter in the activity's
 * mPresenter field.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.bbsfanslist.BbsFansListView;
import com.dalsalor.buff.mvp.model.BbsFansListModel;
import com.dalsalor.buff.mvp.presenter.BbsFansListPresenter;
import com.dalsalor.buff.mvp.presenter.BbsFansListPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.BbsFansListActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of BbsFansListActivity in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its BbsFansListPresenter.
 */
public final class BbsFansListComponent {
    /**
     * Supplies the repository manager, error handler, application, image loader and app manager,
     * all read again on every presenter build.
     */
    private final AppComponent appComponent;
    /**
     * Passed unchanged to the presenter constructor; build() refuses to run while it is unset.
     */
    private final BbsFansListView view;

    private BbsFansListComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Constructs the presenter with its model and view first, then sets the four remaining members
     * through the injector. Every value from appComponent passes checkNotNull, so a null from the
     * app component throws NullPointerException here, not later inside the presenter.
     */
    private BbsFansListPresenter bbsFansListPresenter() {
        BbsFansListPresenter presenter = new BbsFansListPresenter(new BbsFansListModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        BbsFansListPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BbsFansListPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        BbsFansListPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        BbsFansListPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(BbsFansListActivity bbsFansListActivity) {
        // Replaces whatever presenter the field already held, because each call builds a fresh
        // one.
        bbsFansListActivity.mPresenter = bbsFansListPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BbsFansListView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException at once, so build() sees an unset value
            // only when this setter was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(BbsFansListView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Both values must be set, otherwise checkBuilderRequirement throws IllegalStateException
         * naming the missing class. Two build() calls give two components that share the same app
         * component and view.
         */
        public BbsFansListComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, BbsFansListView.class);
            return new BbsFansListComponent(this);
        }
    }
}
