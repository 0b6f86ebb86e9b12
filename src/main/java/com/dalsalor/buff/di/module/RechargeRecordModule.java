package com.dalsalor.buff.di.module;

import com.dalsalor.buff.app.contract.RechargeRecordService;
import com.dalsalor.buff.app.contract.RechargeRecordView;
import com.dalsalor.buff.mvp.model.RechargeRecordModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of RechargeRecordActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class RechargeRecordModule {
    private final RechargeRecordView view;

    public RechargeRecordModule(RechargeRecordView view) {
        this.view = view;
    }

    @Provides
    public RechargeRecordView provideRechargeRecordView() {
        return this.view;
    }

    @Provides
    public RechargeRecordService provideRechargeRecordService(RechargeRecordModel model) {
        return model;
    }
}
