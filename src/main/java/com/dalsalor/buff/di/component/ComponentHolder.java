package com.dalsalor.buff.di.component;

import com.dalsalor.buff.common.contract.GameGiftView;
import com.dalsalor.buff.mvp.model.GameInfoGiftModel;
import com.dalsalor.buff.mvp.presenter.GameInfoGiftPresenter;
import com.dalsalor.buff.mvp.presenter.GameInfoGiftPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoGiftFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of GameInfoGiftFragment in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its GameInfoGiftPresenter.
 */
public final class ComponentHolder implements FragmentComponent5 {
    private final AppComponent appComponent;
    private final GameGiftView view;

    private ComponentHolder(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private GameInfoGiftPresenter gameInfoGiftPresenter() {
        GameInfoGiftPresenter presenter = new GameInfoGiftPresenter(new GameInfoGiftModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        GameInfoGiftPresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        GameInfoGiftPresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        GameInfoGiftPresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        GameInfoGiftPresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(GameInfoGiftFragment gameInfoGiftFragment) {
        gameInfoGiftFragment.mPresenter = gameInfoGiftPresenter();
    }

    public static final class Builder implements FragmentComponent5.Builder {
        private AppComponent appComponent;
        private GameGiftView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder fragment(GameGiftView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ComponentHolder build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, GameGiftView.class);
            return new ComponentHolder(this);
        }
    }
}
