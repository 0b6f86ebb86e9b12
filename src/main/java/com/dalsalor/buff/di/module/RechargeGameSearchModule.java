package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.RechargeGameSearchModel;
import com.dalsalor.buff.module.contract.RechargeGameSearchView;
import dagger.Module;
import dagger.Provides;

/**
 * Module of RechargeGameSearchActivity: provides the screen as its presenter's view and the
 * screen's model as the presenter's model contract.
 */
@Module
public class RechargeGameSearchModule {
    private final RechargeGameSearchView view;

    public RechargeGameSearchModule(RechargeGameSearchView view) {
        this.view = view;
    }

    @Provides
    public RechargeGameSearchView provideRechargeGameSearchView() {
        return this.view;
    }

    @Provides
    public RechargeGameSearchModel provideRechargeGameSearchModel(com.dalsalor.buff.mvp.model.RechargeGameSearchModel model) {
        return model;
    }
}
