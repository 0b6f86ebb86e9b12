package com.dalsalor.buff.di.module;

import com.dalsalor.buff.feature.contract.MyGameRechargeContract;
import com.dalsalor.buff.feature.contract.MyGameRechargeView;
import com.dalsalor.buff.mvp.model.MyGameRechargeModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of MyGameRechargeFragment: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class MyGameRechargeModule {
    private final MyGameRechargeView view;

    public MyGameRechargeModule(MyGameRechargeView view) {
        this.view = view;
    }

    @Provides
    public MyGameRechargeView provideMyGameRechargeView() {
        return this.view;
    }

    @Provides
    public MyGameRechargeContract provideMyGameRechargeContract(MyGameRechargeModel model) {
        return model;
    }
}
