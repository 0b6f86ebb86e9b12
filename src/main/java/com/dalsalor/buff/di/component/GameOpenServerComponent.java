package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.GameOpenServerModule;
import com.dalsalor.buff.mvp.model.GameOpenServerFragmentModel;
import com.dalsalor.buff.mvp.presenter.GameOpenServerFragmentPresenter;
import com.dalsalor.buff.mvp.presenter.GameOpenServerFragmentPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.GameOpenServerFragment;
import com.dalsalor.buff.mvp.ui.fragment.LazyloadFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of GameOpenServerFragment in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its
 * GameOpenServerFragmentPresenter.
 */
public final class GameOpenServerComponent {
    private final AppComponent appComponent;
    private final GameOpenServerModule gameOpenServerModule;

    private GameOpenServerComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.gameOpenServerModule = builder.gameOpenServerModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private GameOpenServerFragmentPresenter gameOpenServerFragmentPresenter() {
        GameOpenServerFragmentPresenter presenter = new GameOpenServerFragmentPresenter(gameOpenServerModule.provideGameOpenServerFragmentContractModel(new GameOpenServerFragmentModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), gameOpenServerModule.provideGameOpenServerView());
        GameOpenServerFragmentPresenter_MembersInjector.injectRxErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        GameOpenServerFragmentPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        GameOpenServerFragmentPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        GameOpenServerFragmentPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    public void inject(GameOpenServerFragment gameOpenServerFragment) {
        LazyloadFragment_MembersInjector.injectPresenter(gameOpenServerFragment, gameOpenServerFragmentPresenter());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private GameOpenServerModule gameOpenServerModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder gameOpenServerModule(GameOpenServerModule gameOpenServerModule) {
            this.gameOpenServerModule = Preconditions.checkNotNull(gameOpenServerModule);
            return this;
        }

        public GameOpenServerComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(gameOpenServerModule, GameOpenServerModule.class);
            return new GameOpenServerComponent(this);
        }
    }
}
