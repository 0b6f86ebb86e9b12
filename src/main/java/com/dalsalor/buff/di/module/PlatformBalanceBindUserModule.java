package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.PlatformBalanceBindUserSuccessModel;
import com.dalsalor.buff.core.contract.PlatformBalanceBindUserView2;
import dagger.Module;
import dagger.Provides;

/**
 * Module of PlatformBalanceBindUserSuccessActivity: provides the screen as its presenter's view
 * and the screen's model as the presenter's model contract.
 */
@Module
public class PlatformBalanceBindUserModule {
    private final PlatformBalanceBindUserView2 view;

    public PlatformBalanceBindUserModule(PlatformBalanceBindUserView2 view) {
        this.view = view;
    }

    @Provides
    public PlatformBalanceBindUserView2 providePlatformBalanceBindUserView2() {
        return this.view;
    }

    @Provides
    public PlatformBalanceBindUserSuccessModel providePlatformBalanceBindUserSuccessModel(com.dalsalor.buff.mvp.model.PlatformBalanceBindUserSuccessModel model) {
        return model;
    }
}
