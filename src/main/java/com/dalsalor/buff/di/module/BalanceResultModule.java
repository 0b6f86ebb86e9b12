package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.PlatformBalanceTurnoverResultContract;
import com.dalsalor.buff.module.contract.PlatformBalanceTurnoverResultView;
import com.dalsalor.buff.mvp.model.PlatformBalanceTurnoverResultModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of PlatformBalanceTurnoverResultActivity: provides the screen as its presenter's view and
 * the screen's model as the presenter's model contract.
 */
@Module
public class BalanceResultModule {
    private final PlatformBalanceTurnoverResultView view;

    public BalanceResultModule(PlatformBalanceTurnoverResultView view) {
        this.view = view;
    }

    @Provides
    public PlatformBalanceTurnoverResultView providePlatformBalanceTurnoverResultView() {
        return this.view;
    }

    @Provides
    public PlatformBalanceTurnoverResultContract providePlatformBalanceTurnoverResultContract(PlatformBalanceTurnoverResultModel model) {
        return model;
    }
}
