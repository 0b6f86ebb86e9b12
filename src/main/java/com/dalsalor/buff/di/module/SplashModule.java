package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.SplashContract;
import com.dalsalor.buff.mvp.model.SplashModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of SplashActivity: provides the screen as its presenter's view and the screen's model as
 * the presenter's model contract.
 */
@Module
public class SplashModule {
    private final SplashContract.View view;

    public SplashModule(SplashContract.View view) {
        this.view = view;
    }

    @Provides
    public SplashContract.View provideSplashContractView() {
        return this.view;
    }

    @Provides
    public SplashContract.Model provideSplashContractModel(SplashModel model) {
        return model;
    }
}
