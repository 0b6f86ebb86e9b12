package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.EarningsContract;
import com.dalsalor.buff.module.contract.EarningsView;
import com.dalsalor.buff.mvp.model.EarningsModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of EarningsActivity: provides the screen as its presenter's view and the screen's model
 * as the presenter's model contract.
 */
@Module
public class EarningsViewModule {
    private final EarningsView view;

    public EarningsViewModule(EarningsView view) {
        this.view = view;
    }

    @Provides
    public EarningsView provideEarningsView() {
        return this.view;
    }

    @Provides
    public EarningsContract provideEarningsContract(EarningsModel model) {
        return model;
    }
}
