package com.dalsalor.buff.di.module;

import com.dalsalor.buff.app.contract.PropTradeListContract;
import com.dalsalor.buff.app.contract.PropTradeListView2;
import com.dalsalor.buff.mvp.model.PropTradeListModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of PropTradeListActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class PropTradeListModule2 {
    private final PropTradeListView2 view;

    public PropTradeListModule2(PropTradeListView2 view) {
        this.view = view;
    }

    @Provides
    public PropTradeListView2 providePropTradeListView2() {
        return this.view;
    }

    @Provides
    public PropTradeListContract providePropTradeListContract(PropTradeListModel model) {
        return model;
    }
}
