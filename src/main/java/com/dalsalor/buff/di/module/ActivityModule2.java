package com.dalsalor.buff.di.module;

import com.dalsalor.buff.mvp.contract.BuyAccountContract;
import com.dalsalor.buff.mvp.contract.BuyAccountView;
import com.dalsalor.buff.mvp.model.BuyAccountModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of BuyAccountActivity: provides the screen as its presenter's view and the screen's model
 * as the presenter's model contract.
 */
@Module
public class ActivityModule2 {
    private final BuyAccountView view;

    public ActivityModule2(BuyAccountView view) {
        this.view = view;
    }

    @Provides
    public BuyAccountView provideBuyAccountView() {
        return this.view;
    }

    @Provides
    public BuyAccountContract provideBuyAccountContract(BuyAccountModel model) {
        return model;
    }
}
