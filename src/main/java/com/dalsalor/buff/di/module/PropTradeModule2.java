package com.dalsalor.buff.di.module;

import com.dalsalor.buff.app.contract.PropTradeListAllContract;
import com.dalsalor.buff.app.contract.PropTradeListAllView;
import com.dalsalor.buff.mvp.model.PropTradeListAllModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of PropTradeListAllFragment: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class PropTradeModule2 {
    private final PropTradeListAllView view;

    public PropTradeModule2(PropTradeListAllView view) {
        this.view = view;
    }

    @Provides
    public PropTradeListAllView providePropTradeListAllView() {
        return this.view;
    }

    @Provides
    public PropTradeListAllContract providePropTradeListAllContract(PropTradeListAllModel model) {
        return model;
    }
}
