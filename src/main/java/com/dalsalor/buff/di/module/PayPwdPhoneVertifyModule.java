package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.PayPwdPhoneVertifyContract;
import com.dalsalor.buff.module.contract.PayPwdPhoneVertifyView;
import com.dalsalor.buff.mvp.model.PayPwdPhoneVertifyModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of PayPwdPhoneVertifyActivity: provides the screen as its presenter's view and the
 * screen's model as the presenter's model contract.
 */
@Module
public class PayPwdPhoneVertifyModule {
    private final PayPwdPhoneVertifyView view;

    public PayPwdPhoneVertifyModule(PayPwdPhoneVertifyView view) {
        this.view = view;
    }

    @Provides
    public PayPwdPhoneVertifyView providePayPwdPhoneVertifyView() {
        return this.view;
    }

    @Provides
    public PayPwdPhoneVertifyContract providePayPwdPhoneVertifyContract(PayPwdPhoneVertifyModel model) {
        return model;
    }
}
