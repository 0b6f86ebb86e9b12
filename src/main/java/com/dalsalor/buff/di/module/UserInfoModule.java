package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.UserInfoContract;
import com.dalsalor.buff.core.contract.UserInfoView;
import com.dalsalor.buff.mvp.model.UserInfoModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of UserInfoActivity: provides the screen as its presenter's view and the screen's model
 * as the presenter's model contract.
 */
@Module
public class UserInfoModule {
    private final UserInfoView view;

    public UserInfoModule(UserInfoView view) {
        this.view = view;
    }

    @Provides
    public UserInfoView provideUserInfoView() {
        return this.view;
    }

    @Provides
    public UserInfoContract provideUserInfoContract(UserInfoModel model) {
        return model;
    }
}
