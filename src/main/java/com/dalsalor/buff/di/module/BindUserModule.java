package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.PlatformBalanceBindUserModel;
import com.dalsalor.buff.core.contract.PlatformBalanceBindUserView;
import dagger.Module;
import dagger.Provides;

/**
 * Module of PlatformBalanceBindUserActivity: provides the screen as its presenter's view and the
 * screen's model as the presenter's model contract.
 */
@Module
public class BindUserModule {
    private final PlatformBalanceBindUserView view;

    public BindUserModule(PlatformBalanceBindUserView view) {
        this.view = view;
    }

    @Provides
    public PlatformBalanceBindUserView providePlatformBalanceBindUserView() {
        return this.view;
    }

    @Provides
    public PlatformBalanceBindUserModel providePlatformBalanceBindUserModel(com.dalsalor.buff.mvp.model.PlatformBalanceBindUserModel model) {
        return model;
    }
}
