package com.dalsalor.buff.di.module;

import com.dalsalor.buff.base.contract.MyEarningsContract;
import com.dalsalor.buff.base.contract.MyEarningsView;
import com.dalsalor.buff.mvp.model.MyEarningsModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of MyEarningsFragment: provides the screen as its presenter's view and the screen's model
 * as the presenter's model contract.
 */
@Module
public class MyEarningsModule {
    private final MyEarningsView view;

    public MyEarningsModule(MyEarningsView view) {
        this.view = view;
    }

    @Provides
    public MyEarningsView provideMyEarningsView() {
        return this.view;
    }

    @Provides
    public MyEarningsContract provideMyEarningsContract(MyEarningsModel model) {
        return model;
    }
}
