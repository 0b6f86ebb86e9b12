package com.dalsalor.buff.di.module;

import com.dalsalor.buff.mvp.contract.WelcomeContract;
import com.dalsalor.buff.mvp.model.WelcomeModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of WelcomeActivity: provides the screen as its presenter's view and the screen's model as
 * the presenter's model contract.
 */
@Module
public class WelcomeModule {
    private final WelcomeContract.View view;

    public WelcomeModule(WelcomeContract.View view) {
        this.view = view;
    }

    @Provides
    public WelcomeContract.View provideWelcomeContractView() {
        return this.view;
    }

    @Provides
    public WelcomeContract.Model provideWelcomeContractModel(WelcomeModel model) {
        return model;
    }
}
