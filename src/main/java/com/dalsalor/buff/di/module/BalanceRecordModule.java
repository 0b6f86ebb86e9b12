package com.dalsalor.buff.di.module;

import com.dalsalor.buff.arch.contract.BalanceRecordContract;
import com.dalsalor.buff.arch.contract.BalanceRecordView;
import com.dalsalor.buff.mvp.model.BalanceRecordModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of BalanceRecordActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class BalanceRecordModule {
    private final BalanceRecordView view;

    public BalanceRecordModule(BalanceRecordView view) {
        this.view = view;
    }

    @Provides
    public BalanceRecordView provideBalanceRecordView() {
        return this.view;
    }

    @Provides
    public BalanceRecordContract provideBalanceRecordContract(BalanceRecordModel model) {
        return model;
    }
}
