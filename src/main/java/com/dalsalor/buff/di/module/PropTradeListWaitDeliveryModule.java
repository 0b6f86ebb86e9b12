package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.PropTradeListWaitDeliveryContract;
import com.dalsalor.buff.core.contract.PropTradeListWaitDeliveryView;
import com.dalsalor.buff.mvp.model.PropTradeListWaitDeliveryModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of PropTradeListWaitDeliveryFragment: provides the screen as its presenter's view and the
 * screen's model as the presenter's model contract.
 */
@Module
public class PropTradeListWaitDeliveryModule {
    private final PropTradeListWaitDeliveryView view;

    public PropTradeListWaitDeliveryModule(PropTradeListWaitDeliveryView view) {
        this.view = view;
    }

    @Provides
    public PropTradeListWaitDeliveryView providePropTradeListWaitDeliveryView() {
        return this.view;
    }

    @Provides
    public PropTradeListWaitDeliveryContract providePropTradeListWaitDeliveryContract(PropTradeListWaitDeliveryModel model) {
        return model;
    }
}
