package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.PropTradeListView;
import com.dalsalor.buff.core.contract.PropTradeListWaitPayContract;
import com.dalsalor.buff.mvp.model.PropTradeListWaitPayModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of PropTradeListWaitPayFragment: provides the screen as its presenter's view and the
 * screen's model as the presenter's model contract.
 */
@Module
public class PropTradeListModule {
    private final PropTradeListView view;

    public PropTradeListModule(PropTradeListView view) {
        this.view = view;
    }

    @Provides
    public PropTradeListView providePropTradeListView() {
        return this.view;
    }

    @Provides
    public PropTradeListWaitPayContract providePropTradeListWaitPayContract(PropTradeListWaitPayModel model) {
        return model;
    }
}
