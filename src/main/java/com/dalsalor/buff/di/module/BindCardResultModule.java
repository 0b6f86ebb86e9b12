package com.dalsalor.buff.di.module;

import com.dalsalor.buff.app.contract.PlatformBalanceBindCardResultModel;
import com.dalsalor.buff.app.contract.PlatformBalanceBindCardResultView;
import dagger.Module;
import dagger.Provides;

/**
 * Module of PlatformBalanceBindCardResultActivity: provides the screen as its presenter's view and
 * the screen's model as the presenter's model contract.
 */
@Module
public class BindCardResultModule {
    private final PlatformBalanceBindCardResultView view;

    public BindCardResultModule(PlatformBalanceBindCardResultView view) {
        this.view = view;
    }

    @Provides
    public PlatformBalanceBindCardResultView providePlatformBalanceBindCardResultView() {
        return this.view;
    }

    @Provides
    public PlatformBalanceBindCardResultModel providePlatformBalanceBindCardResultModel(com.dalsalor.buff.mvp.model.PlatformBalanceBindCardResultModel model) {
        return model;
    }
}
