/*
 * Supplies the mall activity with a BbsMallPresenter built from the app-wide AppComponent and a
 * BbsMallContract.BbsMallView. Setup follows builder(), then appComponent() and view(), then
 * build(). Each inject() then builds a model over the repository manager, creates the presenter
 * around it, injects four app-level members and writes the result to mPresenter, with no caching
 * between calls.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.BbsMallContract;
import com.dalsalor.buff.mvp.model.BbsMallModel;
import com.dalsalor.buff.mvp.presenter.BbsMallPresenter;
import com.dalsalor.buff.mvp.presenter.BbsMallPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.BbsMallActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of BbsMallActivity in the form Dagger generates: the builder takes the app component
 * and the screen's view, and inject() gives the screen its BbsMallPresenter.
 */
public final class BbsMallComponent {
    /**
     * Holds the app-wide objects; every presenter build reads its accessors again.
     */
    private final AppComponent appComponent;
    /**
     * The contract's view type, passed straight to the presenter constructor.
     */
    private final BbsMallContract.BbsMallView view;

    private BbsMallComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The model is built inside the constructor argument list, so every presenter gets its own
     * model. Any null returned by the app component throws NullPointerException with the message
     * given.
     */
    private BbsMallPresenter bbsMallPresenter() {
        BbsMallPresenter presenter = new BbsMallPresenter(new BbsMallModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        BbsMallPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        BbsMallPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        BbsMallPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        BbsMallPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(BbsMallActivity bbsMallActivity) {
        // A fresh presenter replaces the activity's previous mPresenter value.
        bbsMallActivity.mPresenter = bbsMallPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private BbsMallContract.BbsMallView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(BbsMallContract.BbsMallView view) {
            // Rejects null with NullPointerException, so a stored view is always non-null.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Throws IllegalStateException naming AppComponent or BbsMallContract.BbsMallView if that
         * value was never set, and otherwise builds the component.
         */
        public BbsMallComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, BbsMallContract.BbsMallView.class);
            return new BbsMallComponent(this);
        }
    }
}
