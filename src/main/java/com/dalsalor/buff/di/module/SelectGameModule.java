package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.SelectGameApi;
import com.dalsalor.buff.module.contract.SelectGameView;
import com.dalsalor.buff.mvp.model.SelectGameModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of SelectGameActivity: provides the screen as its presenter's view and the screen's model
 * as the presenter's model contract.
 */
@Module
public class SelectGameModule {
    private final SelectGameView view;

    public SelectGameModule(SelectGameView view) {
        this.view = view;
    }

    @Provides
    public SelectGameView provideSelectGameView() {
        return this.view;
    }

    @Provides
    public SelectGameApi provideSelectGameApi(SelectGameModel model) {
        return model;
    }
}
