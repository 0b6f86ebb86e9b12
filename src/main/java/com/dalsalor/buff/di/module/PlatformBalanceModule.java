package com.dalsalor.buff.di.module;

import com.dalsalor.buff.arch.contract.PlatformBalanceModel;
import com.dalsalor.buff.arch.contract.PlatformBalanceView;
import dagger.Module;
import dagger.Provides;

/**
 * Module of PlatformBalanceActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class PlatformBalanceModule {
    private final PlatformBalanceView view;

    public PlatformBalanceModule(PlatformBalanceView view) {
        this.view = view;
    }

    @Provides
    public PlatformBalanceView providePlatformBalanceView() {
        return this.view;
    }

    @Provides
    public PlatformBalanceModel providePlatformBalanceModel(com.dalsalor.buff.mvp.model.PlatformBalanceModel model) {
        return model;
    }
}
