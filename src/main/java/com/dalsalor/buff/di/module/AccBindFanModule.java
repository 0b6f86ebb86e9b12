package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.AccBindFanContract;
import com.dalsalor.buff.module.contract.AccBindFanView;
import com.dalsalor.buff.mvp.model.AccBindFanModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of AccBindFanActivity: provides the screen as its presenter's view and the screen's model
 * as the presenter's model contract.
 */
@Module
public class AccBindFanModule {
    private final AccBindFanView view;

    public AccBindFanModule(AccBindFanView view) {
        this.view = view;
    }

    @Provides
    public AccBindFanView provideAccBindFanView() {
        return this.view;
    }

    @Provides
    public AccBindFanContract provideAccBindFanContract(AccBindFanModel model) {
        return model;
    }
}
