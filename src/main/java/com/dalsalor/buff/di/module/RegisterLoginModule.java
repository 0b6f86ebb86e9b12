package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.RegisterLoginContract;
import com.dalsalor.buff.core.contract.RegisterLoginView;
import com.dalsalor.buff.mvp.model.RegisterLoginModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of RegisterLoginActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class RegisterLoginModule {
    private final RegisterLoginView view;

    public RegisterLoginModule(RegisterLoginView view) {
        this.view = view;
    }

    @Provides
    public RegisterLoginView provideRegisterLoginView() {
        return this.view;
    }

    @Provides
    public RegisterLoginContract provideRegisterLoginContract(RegisterLoginModel model) {
        return model;
    }
}
