package com.dalsalor.buff.di.component;

import com.dalsalor.buff.common.contract.GameInfoOpenServiceView;
import com.dalsalor.buff.mvp.model.GameInfoOpenServiceModel;
import com.dalsalor.buff.mvp.presenter.GameInfoOpenServicePresenter;
import com.dalsalor.buff.mvp.presenter.GameInfoOpenServicePresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoOpenServiceFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of GameInfoOpenServiceFragment in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its GameInfoOpenServicePresenter.
 */
public final class OpenServiceComponentFactory implements OpenServiceComponent {
    private final AppComponent appComponent;
    private final GameInfoOpenServiceView view;

    private OpenServiceComponentFactory(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private GameInfoOpenServicePresenter gameInfoOpenServicePresenter() {
        GameInfoOpenServicePresenter presenter = new GameInfoOpenServicePresenter(new GameInfoOpenServiceModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        GameInfoOpenServicePresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        GameInfoOpenServicePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        GameInfoOpenServicePresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        GameInfoOpenServicePresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(GameInfoOpenServiceFragment gameInfoOpenServiceFragment) {
        gameInfoOpenServiceFragment.mPresenter = gameInfoOpenServicePresenter();
    }

    public static final class Builder implements OpenServiceComponent.Builder {
        private AppComponent appComponent;
        private GameInfoOpenServiceView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(GameInfoOpenServiceView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public OpenServiceComponentFactory build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, GameInfoOpenServiceView.class);
            return new OpenServiceComponentFactory(this);
        }
    }
}
