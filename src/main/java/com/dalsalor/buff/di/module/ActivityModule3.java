package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.RoleMarketContract;
import com.dalsalor.buff.core.contract.RoleMarketView;
import com.dalsalor.buff.mvp.model.RoleMarketModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of RoleMarketActivity: provides the screen as its presenter's view and the screen's model
 * as the presenter's model contract.
 */
@Module
public class ActivityModule3 {
    private final RoleMarketView view;

    public ActivityModule3(RoleMarketView view) {
        this.view = view;
    }

    @Provides
    public RoleMarketView provideRoleMarketView() {
        return this.view;
    }

    @Provides
    public RoleMarketContract provideRoleMarketContract(RoleMarketModel model) {
        return model;
    }
}
