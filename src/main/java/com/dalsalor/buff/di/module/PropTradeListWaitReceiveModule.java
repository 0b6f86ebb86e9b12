package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.PropTradeListWaitReceiveContract;
import com.dalsalor.buff.core.contract.PropTradeListWaitReceiveView;
import com.dalsalor.buff.mvp.model.PropTradeListWaitReceiveModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of PropTradeListWaitReceiveFragment: provides the screen as its presenter's view and the
 * screen's model as the presenter's model contract.
 */
@Module
public class PropTradeListWaitReceiveModule {
    private final PropTradeListWaitReceiveView view;

    public PropTradeListWaitReceiveModule(PropTradeListWaitReceiveView view) {
        this.view = view;
    }

    @Provides
    public PropTradeListWaitReceiveView providePropTradeListWaitReceiveView() {
        return this.view;
    }

    @Provides
    public PropTradeListWaitReceiveContract providePropTradeListWaitReceiveContract(PropTradeListWaitReceiveModel model) {
        return model;
    }
}
