package com.dalsalor.buff.di.module;

import com.dalsalor.buff.app.contract.PropTradeListFinishContract;
import com.dalsalor.buff.app.contract.PropTradeListFinishView;
import com.dalsalor.buff.mvp.model.PropTradeListFinishModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of PropTradeListFinishFragment: provides the screen as its presenter's view and the
 * screen's model as the presenter's model contract.
 */
@Module
public class PropTradeListFinishModule {
    private final PropTradeListFinishView view;

    public PropTradeListFinishModule(PropTradeListFinishView view) {
        this.view = view;
    }

    @Provides
    public PropTradeListFinishView providePropTradeListFinishView() {
        return this.view;
    }

    @Provides
    public PropTradeListFinishContract providePropTradeListFinishContract(PropTradeListFinishModel model) {
        return model;
    }
}
