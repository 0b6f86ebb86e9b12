package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.AccountSellRecordContract;
import com.dalsalor.buff.module.contract.AccountSellRecordView;
import com.dalsalor.buff.mvp.model.AccountSellRecordModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of AccountSellRecordFragment: provides the screen as its presenter's view and the
 * screen's model as the presenter's model contract.
 */
@Module
public class AccountSellRecordModule {
    private final AccountSellRecordView view;

    public AccountSellRecordModule(AccountSellRecordView view) {
        this.view = view;
    }

    @Provides
    public AccountSellRecordView provideAccountSellRecordView() {
        return this.view;
    }

    @Provides
    public AccountSellRecordContract provideAccountSellRecordContract(AccountSellRecordModel model) {
        return model;
    }
}
