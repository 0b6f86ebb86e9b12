package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.AccountRecordContract;
import com.dalsalor.buff.module.contract.AccountRecordView;
import com.dalsalor.buff.mvp.model.AccountRecordModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of AccountRecordActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class AccountRecordModule {
    private final AccountRecordView view;

    public AccountRecordModule(AccountRecordView view) {
        this.view = view;
    }

    @Provides
    public AccountRecordView provideAccountRecordView() {
        return this.view;
    }

    @Provides
    public AccountRecordContract provideAccountRecordContract(AccountRecordModel model) {
        return model;
    }
}
