package com.dalsalor.buff.di.module;

import com.dalsalor.buff.base.contract.ModifyPayPswContract;
import com.dalsalor.buff.base.contract.ModifyPayPswView;
import com.dalsalor.buff.mvp.model.ModifyPayPswModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of ModifyPayPswActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class ModifyPayPswModule {
    private final ModifyPayPswView view;

    public ModifyPayPswModule(ModifyPayPswView view) {
        this.view = view;
    }

    @Provides
    public ModifyPayPswView provideModifyPayPswView() {
        return this.view;
    }

    @Provides
    public ModifyPayPswContract provideModifyPayPswContract(ModifyPayPswModel model) {
        return model;
    }
}
