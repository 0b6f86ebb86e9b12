package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.ToBalanceContract;
import com.dalsalor.buff.mvp.model.ToBalanceModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of ToBalanceActivity: provides the screen as its presenter's view and the screen's model
 * as the presenter's model contract.
 */
@Module
public class ToBalanceModule {
    private final ToBalanceContract.View view;

    public ToBalanceModule(ToBalanceContract.View view) {
        this.view = view;
    }

    @Provides
    public ToBalanceContract.View provideToBalanceContractView() {
        return this.view;
    }

    @Provides
    public ToBalanceContract.Model provideToBalanceContractModel(ToBalanceModel model) {
        return model;
    }
}
