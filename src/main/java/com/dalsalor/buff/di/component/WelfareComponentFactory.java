package com.dalsalor.buff.di.component;

import com.dalsalor.buff.module.contract.GameInfoWelfareView;
import com.dalsalor.buff.mvp.model.GameInfoWelfareModel;
import com.dalsalor.buff.mvp.presenter.GameInfoWelfarePresenter;
import com.dalsalor.buff.mvp.presenter.GameInfoWelfarePresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoWelfareFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of GameInfoWelfareFragment in the form Dagger generates: the builder takes the app
 * component and the screen's view, and inject() gives the screen its GameInfoWelfarePresenter.
 */
public final class WelfareComponentFactory implements WelfareComponent2 {
    private final AppComponent appComponent;
    private final GameInfoWelfareView view;

    private WelfareComponentFactory(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    private GameInfoWelfarePresenter gameInfoWelfarePresenter() {
        GameInfoWelfarePresenter presenter = new GameInfoWelfarePresenter(new GameInfoWelfareModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")), view);
        GameInfoWelfarePresenter_MembersInjector.injectErrorHandler(presenter, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        GameInfoWelfarePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        GameInfoWelfarePresenter_MembersInjector.injectImageLoader(presenter, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        GameInfoWelfarePresenter_MembersInjector.injectAppManager(presenter, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(GameInfoWelfareFragment gameInfoWelfareFragment) {
        gameInfoWelfareFragment.mPresenter = gameInfoWelfarePresenter();
    }

    public static final class Builder implements WelfareComponent2.Builder {
        private AppComponent appComponent;
        private GameInfoWelfareView view;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(GameInfoWelfareView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public WelfareComponentFactory build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, GameInfoWelfareView.class);
            return new WelfareComponentFactory(this);
        }
    }
}
