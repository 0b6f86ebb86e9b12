package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.SetPayPswApi;
import com.dalsalor.buff.module.contract.SetPayPswView;
import com.dalsalor.buff.mvp.model.SetPayPswModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of SetPayPswActivity: provides the screen as its presenter's view and the screen's model
 * as the presenter's model contract.
 */
@Module
public class SetPayPswModule {
    private final SetPayPswView view;

    public SetPayPswModule(SetPayPswView view) {
        this.view = view;
    }

    @Provides
    public SetPayPswView provideSetPayPswView() {
        return this.view;
    }

    @Provides
    public SetPayPswApi provideSetPayPswApi(SetPayPswModel model) {
        return model;
    }
}
