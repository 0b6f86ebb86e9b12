package com.dalsalor.buff.di.module;

import com.dalsalor.buff.app.contract.LotteryRecordContract;
import com.dalsalor.buff.app.contract.LotteryRecordView;
import com.dalsalor.buff.mvp.model.LotteryRecordModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of LotteryRecordActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class LotteryRecordModule {
    private final LotteryRecordView view;

    public LotteryRecordModule(LotteryRecordView view) {
        this.view = view;
    }

    @Provides
    public LotteryRecordView provideLotteryRecordView() {
        return this.view;
    }

    @Provides
    public LotteryRecordContract provideLotteryRecordContract(LotteryRecordModel model) {
        return model;
    }
}
