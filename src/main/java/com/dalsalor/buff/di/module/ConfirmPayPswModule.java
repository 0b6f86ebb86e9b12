package com.dalsalor.buff.di.module;

import com.dalsalor.buff.base.contract.ConfirmPayPswContract;
import com.dalsalor.buff.base.contract.ConfirmPayPswView;
import com.dalsalor.buff.mvp.model.ConfirmPayPswModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of ConfirmPayPswActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class ConfirmPayPswModule {
    private final ConfirmPayPswView view;

    public ConfirmPayPswModule(ConfirmPayPswView view) {
        this.view = view;
    }

    @Provides
    public ConfirmPayPswView provideConfirmPayPswView() {
        return this.view;
    }

    @Provides
    public ConfirmPayPswContract provideConfirmPayPswContract(ConfirmPayPswModel model) {
        return model;
    }
}
