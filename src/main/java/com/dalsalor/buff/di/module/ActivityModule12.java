package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.VerifyPayPswCodeContract;
import com.dalsalor.buff.mvp.model.VerifyPayPswCodeModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of VerifyPayPswCodeActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class ActivityModule12 {
    private final VerifyPayPswCodeContract.View view;

    public ActivityModule12(VerifyPayPswCodeContract.View view) {
        this.view = view;
    }

    @Provides
    public VerifyPayPswCodeContract.View provideVerifyPayPswCodeContractView() {
        return this.view;
    }

    @Provides
    public VerifyPayPswCodeContract.Model provideVerifyPayPswCodeContractModel(VerifyPayPswCodeModel model) {
        return model;
    }
}
