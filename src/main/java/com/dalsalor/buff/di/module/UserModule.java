package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.UserContract;
import com.dalsalor.buff.core.contract.UserView;
import com.dalsalor.buff.mvp.model.UserModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of UserActivity: provides the screen as its presenter's view and the screen's model as
 * the presenter's model contract.
 */
@Module
public class UserModule {
    private final UserView view;

    public UserModule(UserView view) {
        this.view = view;
    }

    @Provides
    public UserView provideUserView() {
        return this.view;
    }

    @Provides
    public UserContract provideUserContract(UserModel model) {
        return model;
    }
}
