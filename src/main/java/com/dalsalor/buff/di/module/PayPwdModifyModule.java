package com.dalsalor.buff.di.module;

import com.dalsalor.buff.feature.contract.PayPwdModifyContract;
import com.dalsalor.buff.feature.contract.PayPwdModifyView;
import com.dalsalor.buff.mvp.model.PayPwdModifyModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of PayPwdModifyActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class PayPwdModifyModule {
    private final PayPwdModifyView view;

    public PayPwdModifyModule(PayPwdModifyView view) {
        this.view = view;
    }

    @Provides
    public PayPwdModifyView providePayPwdModifyView() {
        return this.view;
    }

    @Provides
    public PayPwdModifyContract providePayPwdModifyContract(PayPwdModifyModel model) {
        return model;
    }
}
