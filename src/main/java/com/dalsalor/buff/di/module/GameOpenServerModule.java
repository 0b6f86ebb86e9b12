package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.GameOpenServerFragmentContractModel;
import com.dalsalor.buff.core.contract.GameOpenServerView;
import com.dalsalor.buff.mvp.model.GameOpenServerFragmentModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of GameOpenServerFragment: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class GameOpenServerModule {
    private final GameOpenServerView view;

    public GameOpenServerModule(GameOpenServerView view) {
        this.view = view;
    }

    @Provides
    public GameOpenServerView provideGameOpenServerView() {
        return this.view;
    }

    @Provides
    public GameOpenServerFragmentContractModel provideGameOpenServerFragmentContractModel(GameOpenServerFragmentModel model) {
        return model;
    }
}
