package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.AccountSellContract;
import com.dalsalor.buff.module.contract.AccountSellView;
import com.dalsalor.buff.mvp.model.AccountSellModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of AccountSellActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class ActivityModule6 {
    private final AccountSellView view;

    public ActivityModule6(AccountSellView view) {
        this.view = view;
    }

    @Provides
    public AccountSellView provideAccountSellView() {
        return this.view;
    }

    @Provides
    public AccountSellContract provideAccountSellContract(AccountSellModel model) {
        return model;
    }
}
