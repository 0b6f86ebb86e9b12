/*
 * Connects the message activity to a BbsMsgPresenter built from the app-wide AppComponent and a
 * BbsMsgContract.BbsMsgView. The builder collects both values and build() rejects a missing one.
 * Each inject() then creates a model over the repository manager, constructs the presenter,
 * injects the four app-level members and stores it in mPresenter, keeping no copy.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.BbsMsgContract;
import com.dalsalor.buff.mvp.model.BbsMsgModel;
import com.dalsalor.buff.mvp.presenter.BbsMsgPresenter;
import com.dalsalor.buff.mvp.presenter.BbsMsgPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.BbsMsgActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of BbsMsgActivity in the form Dagger generates: the builder takes the app component
 * and the screen's view, and inject() gives the screen its BbsMsgPresenter.
 */
public final class BbsMsgComponent {
    /**
     * Every presenter build queries it again for the objects it needs.
     */
    private final AppComponent appComponent;
    /**
     * The contract view given to each presenter constructor.
     */
    private final BbsMsgContract.BbsMsgView view;

    private BbsMsgComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Constructor first, then four member injections. checkNotNull turns a null from the app
     * component into a NullPointerException with the message shown.
     */
    private BbsMsgPresenter bbsMsgPresenter() {
        BbsMsgPresenter presenter = new BbsMsgPresenter(new BbsMsgModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        BbsMsgPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BbsMsgPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        BbsMsgPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        BbsMsgPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(BbsMsgActivity bbsMsgActivity) {
        // Overwrites the activity's mPresenter with a new instance on every call.
        bbsMsgActivity.mPresenter = bbsMsgPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BbsMsgContract.BbsMsgView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null throws NullPointerException, and the builder itself is returned for chaining.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(BbsMsgContract.BbsMsgView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * IllegalStateException is thrown for whichever required value is unset, before any
         * component exists.
         */
        public BbsMsgComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, BbsMsgContract.BbsMsgView.class);
            return new BbsMsgComponent(this);
        }
    }
}
