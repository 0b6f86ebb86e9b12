package com.dalsalor.buff.di.module;

import com.dalsalor.buff.app.contract.LotteryMainContract;
import com.dalsalor.buff.app.contract.LotteryMainView;
import com.dalsalor.buff.mvp.model.LotteryMainModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of LotteryMainActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class ActivityModule8 {
    private final LotteryMainView view;

    public ActivityModule8(LotteryMainView view) {
        this.view = view;
    }

    @Provides
    public LotteryMainView provideLotteryMainView() {
        return this.view;
    }

    @Provides
    public LotteryMainContract provideLotteryMainContract(LotteryMainModel model) {
        return model;
    }
}
