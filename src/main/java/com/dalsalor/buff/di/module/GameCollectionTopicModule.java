package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.GameCollectionTopicContractModel;
import com.dalsalor.buff.module.contract.GameCollectionTopicView;
import com.dalsalor.buff.mvp.model.GameCollectionTopicModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of GameCollectionTopicActivity: provides the screen as its presenter's view and the
 * screen's model as the presenter's model contract.
 */
@Module
public class GameCollectionTopicModule {
    private final GameCollectionTopicView view;

    public GameCollectionTopicModule(GameCollectionTopicView view) {
        this.view = view;
    }

    @Provides
    public GameCollectionTopicView provideGameCollectionTopicView() {
        return this.view;
    }

    @Provides
    public GameCollectionTopicContractModel provideGameCollectionTopicContractModel(GameCollectionTopicModel model) {
        return model;
    }
}
