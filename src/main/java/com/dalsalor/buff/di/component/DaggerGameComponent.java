/*
 * Gives GameInfoFragment a presenter assembled from the app component and a GameInfoModule. Each
 * inject() builds a GameInfoModel over the repository manager, has the module turn it into the
 * contract model and supply the view, and constructs the GameInfoPresenter from these. It then
 * sets the error handler, application, image loader and app manager. build() insists on both
 * inputs, and nothing is cached between inject() calls.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.GameInfoModule;
import com.dalsalor.buff.mvp.model.GameInfoModel;
import com.dalsalor.buff.mvp.presenter.GameInfoPresenter;
import com.dalsalor.buff.mvp.presenter.GameInfoPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of GameInfoFragment in the form Dagger generates: the builder takes the app component
 * and the screen's module, and inject() gives the screen its GameInfoPresenter.
 */
public final class DaggerGameComponent {
    private final AppComponent appComponent;
    /**
     * Asked for the model and view each time a presenter is built.
     */
    private final GameInfoModule gameInfoModule;

    private DaggerGameComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.gameInfoModule = builder.gameInfoModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private GameInfoPresenter gameInfoPresenter() {
        // The model goes through provideGameInfoContractModel before reaching the presenter, and a
        // null repository manager throws NullPointerException first.
        GameInfoPresenter presenter = new GameInfoPresenter(gameInfoModule.provideGameInfoContractModel(new GameInfoModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), gameInfoModule.provideGameInfoView());
        // These four services arrive only after construction, so the presenter's constructor
        // cannot use them.
        GameInfoPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        GameInfoPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        GameInfoPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        GameInfoPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(GameInfoFragment gameInfoFragment) {
        // Overwrites the fragment's previous presenter, if any.
        gameInfoFragment.mPresenter = gameInfoPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private GameInfoModule gameInfoModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Rejects null at once, and a second call replaces the module.
         */
        public Builder gameInfoModule(GameInfoModule gameInfoModule) {
            this.gameInfoModule = Preconditions.checkNotNull(gameInfoModule);
            return this;
        }

        public DaggerGameComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // A skipped module setter makes build() throw IllegalStateException rather than
            // failing later inside inject().
            Preconditions.checkBuilderRequirement(gameInfoModule, GameInfoModule.class);
            return new DaggerGameComponent(this);
        }
    }
}
