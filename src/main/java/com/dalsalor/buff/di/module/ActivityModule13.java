package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.GameOpenServerContractModel;
import com.dalsalor.buff.core.contract.GameOpenServerView2;
import com.dalsalor.buff.mvp.model.GameOpenServerModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of GameOpenServerActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class ActivityModule13 {
    private final GameOpenServerView2 view;

    public ActivityModule13(GameOpenServerView2 view) {
        this.view = view;
    }

    @Provides
    public GameOpenServerView2 provideGameOpenServerView2() {
        return this.view;
    }

    @Provides
    public GameOpenServerContractModel provideGameOpenServerContractModel(GameOpenServerModel model) {
        return model;
    }
}
