package com.dalsalor.buff.di.module;

import com.dalsalor.buff.feature.contract.MyGameReserveContract;
import com.dalsalor.buff.feature.contract.MyGameReserveView;
import com.dalsalor.buff.mvp.model.MyGameReserveModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of MyGameReserveFragment: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class MyGameReserveModule {
    private final MyGameReserveView view;

    public MyGameReserveModule(MyGameReserveView view) {
        this.view = view;
    }

    @Provides
    public MyGameReserveView provideMyGameReserveView() {
        return this.view;
    }

    @Provides
    public MyGameReserveContract provideMyGameReserveContract(MyGameReserveModel model) {
        return model;
    }
}
