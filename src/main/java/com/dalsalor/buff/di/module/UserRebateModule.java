package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.UserRebateContract;
import com.dalsalor.buff.core.contract.UserRebateView;
import com.dalsalor.buff.mvp.model.UserRebateModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of UserRebateActivity: provides the screen as its presenter's view and the screen's model
 * as the presenter's model contract.
 */
@Module
public class UserRebateModule {
    private final UserRebateView view;

    public UserRebateModule(UserRebateView view) {
        this.view = view;
    }

    @Provides
    public UserRebateView provideUserRebateView() {
        return this.view;
    }

    @Provides
    public UserRebateContract provideUserRebateContract(UserRebateModel model) {
        return model;
    }
}
