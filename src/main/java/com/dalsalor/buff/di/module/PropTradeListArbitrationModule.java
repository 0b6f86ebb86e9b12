package com.dalsalor.buff.di.module;

import com.dalsalor.buff.app.contract.PropTradeListArbitrationContract;
import com.dalsalor.buff.app.contract.PropTradeListArbitrationView;
import com.dalsalor.buff.mvp.model.PropTradeListArbitrationModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of PropTradeListArbitrationFragment: provides the screen as its presenter's view and the
 * screen's model as the presenter's model contract.
 */
@Module
public class PropTradeListArbitrationModule {
    private final PropTradeListArbitrationView view;

    public PropTradeListArbitrationModule(PropTradeListArbitrationView view) {
        this.view = view;
    }

    @Provides
    public PropTradeListArbitrationView providePropTradeListArbitrationView() {
        return this.view;
    }

    @Provides
    public PropTradeListArbitrationContract providePropTradeListArbitrationContract(PropTradeListArbitrationModel model) {
        return model;
    }
}
