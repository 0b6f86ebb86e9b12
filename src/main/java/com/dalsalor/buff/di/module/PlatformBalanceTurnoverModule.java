package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.PlatformBalanceTurnoverContract;
import com.dalsalor.buff.module.contract.PlatformBalanceTurnoverView;
import com.dalsalor.buff.mvp.model.PlatformBalanceTurnoverModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of PlatformBalanceTurnoverActivity: provides the screen as its presenter's view and the
 * screen's model as the presenter's model contract.
 */
@Module
public class PlatformBalanceTurnoverModule {
    private final PlatformBalanceTurnoverView view;

    public PlatformBalanceTurnoverModule(PlatformBalanceTurnoverView view) {
        this.view = view;
    }

    @Provides
    public PlatformBalanceTurnoverView providePlatformBalanceTurnoverView() {
        return this.view;
    }

    @Provides
    public PlatformBalanceTurnoverContract providePlatformBalanceTurnoverContract(PlatformBalanceTurnoverModel model) {
        return model;
    }
}
