package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.GameInfoContractModel;
import com.dalsalor.buff.module.contract.GameInfoView;
import com.dalsalor.buff.mvp.model.GameInfoModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of GameInfoFragment: provides the screen as its presenter's view and the screen's model
 * as the presenter's model contract.
 */
@Module
public class GameInfoModule {
    private final GameInfoView view;

    public GameInfoModule(GameInfoView view) {
        this.view = view;
    }

    @Provides
    public GameInfoView provideGameInfoView() {
        return this.view;
    }

    @Provides
    public GameInfoContractModel provideGameInfoContractModel(GameInfoModel model) {
        return model;
    }
}
