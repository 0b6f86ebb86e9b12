package com.dalsalor.buff.di.module;

import com.dalsalor.buff.app.contract.LotteryDrawContract;
import com.dalsalor.buff.app.contract.LotteryDrawView;
import com.dalsalor.buff.mvp.model.LotteryDrawModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of LotteryDrawActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class LotteryDrawModule {
    private final LotteryDrawView view;

    public LotteryDrawModule(LotteryDrawView view) {
        this.view = view;
    }

    @Provides
    public LotteryDrawView provideLotteryDrawView() {
        return this.view;
    }

    @Provides
    public LotteryDrawContract provideLotteryDrawContract(LotteryDrawModel model) {
        return model;
    }
}
