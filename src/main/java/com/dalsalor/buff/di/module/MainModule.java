package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.GameCollectionMainContractModel;
import com.dalsalor.buff.module.contract.MainView;
import com.dalsalor.buff.mvp.model.GameCollectionTopicModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of MainActivity: provides the screen as its presenter's view and the screen's model as
 * the presenter's model contract.
 */
@Module
public class MainModule {
    private final MainView view;

    public MainModule(MainView view) {
        this.view = view;
    }

    @Provides
    public MainView provideMainView() {
        return this.view;
    }

    @Provides
    public GameCollectionMainContractModel provideGameCollectionMainContractModel(GameCollectionTopicModel.MainModel model) {
        return model;
    }
}
