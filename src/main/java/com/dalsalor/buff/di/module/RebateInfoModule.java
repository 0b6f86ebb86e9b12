package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.RebateInfoContract;
import com.dalsalor.buff.core.contract.RebateInfoView;
import com.dalsalor.buff.mvp.model.RebateInfoModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of RebateInfoActivity: provides the screen as its presenter's view and the screen's model
 * as the presenter's model contract.
 */
@Module
public class RebateInfoModule {
    private final RebateInfoView view;

    public RebateInfoModule(RebateInfoView view) {
        this.view = view;
    }

    @Provides
    public RebateInfoView provideRebateInfoView() {
        return this.view;
    }

    @Provides
    public RebateInfoContract provideRebateInfoContract(RebateInfoModel model) {
        return model;
    }
}
