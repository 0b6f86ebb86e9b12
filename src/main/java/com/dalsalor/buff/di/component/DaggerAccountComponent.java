/*
 * Building the component only stores the app component and the view after null checks, and
 * inject() does the work. It creates a new model over the app component's repository manager, then
 * a presenter from that model and the stored view, and then hands the presenter four shared
 * services. Nothing is cached, so each inject() call makes a fresh presenter and model, while all
 * of them share the one view.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.module.contract.GameInfoAccountView;
import com.dalsalor.buff.mvp.model.GameInfoAccountModel;
import com.dalsalor.buff.mvp.presenter.GameInfoAccountPresenter;
import com.dalsalor.buff.mvp.presenter.GameInfoAccountPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoAccountFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of GameInfoAccountFragment in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its GameInfoAccountPresenter.
 */
public final class DaggerAccountComponent {
    private final AppComponent appComponent;
    private final GameInfoAccountView view;

    private DaggerAccountComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private GameInfoAccountPresenter gameInfoAccountPresenter() {
        // checkNotNull throws NullPointerException with this message if the app component returns
        // null for the repository manager.
        GameInfoAccountPresenter presenter = new GameInfoAccountPresenter(new GameInfoAccountModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        // These setters run after the constructor returns, so the presenter's constructor cannot
        // yet use the error handler or the services set below.
        GameInfoAccountPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        GameInfoAccountPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        GameInfoAccountPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        GameInfoAccountPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(GameInfoAccountFragment gameInfoAccountFragment) {
        // Overwrites any presenter the fragment already held.
        gameInfoAccountFragment.mPresenter = gameInfoAccountPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private GameInfoAccountView view;

        private Builder() {
        }

        /**
         * A null argument fails here with NullPointerException, not at build(), and calling it
         * again replaces the earlier value.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder account(GameInfoAccountView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerAccountComponent build() {
            // A missing app component or view makes build() throw IllegalStateException, so the
            // component's final fields are never null.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, GameInfoAccountView.class);
            return new DaggerAccountComponent(this);
        }
    }
}
