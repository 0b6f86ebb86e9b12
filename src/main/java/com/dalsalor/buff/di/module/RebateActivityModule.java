package com.dalsalor.buff.di.module;

import com.dalsalor.buff.app.contract.JoinRebateInfoContract;
import com.dalsalor.buff.app.contract.JoinRebateInfoView;
import com.dalsalor.buff.mvp.model.JoinRebateInfoModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of JoinRebateInfoActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class RebateActivityModule {
    private final JoinRebateInfoView view;

    public RebateActivityModule(JoinRebateInfoView view) {
        this.view = view;
    }

    @Provides
    public JoinRebateInfoView provideJoinRebateInfoView() {
        return this.view;
    }

    @Provides
    public JoinRebateInfoContract provideJoinRebateInfoContract(JoinRebateInfoModel model) {
        return model;
    }
}
