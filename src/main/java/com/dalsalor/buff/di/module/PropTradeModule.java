package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.PropTradeConfirmContract;
import com.dalsalor.buff.module.contract.PropTradeConfirmView;
import com.dalsalor.buff.mvp.model.PropTradeConfirmModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of PropTradeConfirmActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class PropTradeModule {
    private final PropTradeConfirmView view;

    public PropTradeModule(PropTradeConfirmView view) {
        this.view = view;
    }

    @Provides
    public PropTradeConfirmView providePropTradeConfirmView() {
        return this.view;
    }

    @Provides
    public PropTradeConfirmContract providePropTradeConfirmContract(PropTradeConfirmModel model) {
        return model;
    }
}
