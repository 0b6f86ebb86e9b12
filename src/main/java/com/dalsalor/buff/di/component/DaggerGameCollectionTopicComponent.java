package com.dalsalor.buff.di.component;

import com.dalsalor.buff.di.module.GameCollectionTopicModule;
import com.dalsalor.buff.mvp.model.GameCollectionTopicModel;
import com.dalsalor.buff.mvp.presenter.GameCollectionTopicPresenter;
import com.dalsalor.buff.mvp.ui.activity.GameCollectionTopicActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

/**
 * Component of GameCollectionTopicActivity in the form Dagger generates: the builder takes the app
 * component and the screen's module, and inject() gives the screen its
 * GameCollectionTopicPresenter.
 */
public final class DaggerGameCollectionTopicComponent {
    private final AppComponent appComponent;
    private final GameCollectionTopicModule gameCollectionTopicModule;

    private DaggerGameCollectionTopicComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.gameCollectionTopicModule = builder.gameCollectionTopicModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    private GameCollectionTopicPresenter gameCollectionTopicPresenter() {
        GameCollectionTopicPresenter presenter = new GameCollectionTopicPresenter(gameCollectionTopicModule.provideGameCollectionTopicContractModel(new GameCollectionTopicModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"))), gameCollectionTopicModule.provideGameCollectionTopicView());
        return presenter;
    }

    public void inject(GameCollectionTopicActivity gameCollectionTopicActivity) {
        gameCollectionTopicActivity.mPresenter = gameCollectionTopicPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private GameCollectionTopicModule gameCollectionTopicModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder gameCollectionTopicModule(GameCollectionTopicModule gameCollectionTopicModule) {
            this.gameCollectionTopicModule = Preconditions.checkNotNull(gameCollectionTopicModule);
            return this;
        }

        public DaggerGameCollectionTopicComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(gameCollectionTopicModule, GameCollectionTopicModule.class);
            return new DaggerGameCollectionTopicComponent(this);
        }
    }
}
