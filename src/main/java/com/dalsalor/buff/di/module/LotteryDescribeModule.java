package com.dalsalor.buff.di.module;

import com.dalsalor.buff.app.contract.LotteryDescribeContract;
import com.dalsalor.buff.app.contract.LotteryDescribeView;
import com.dalsalor.buff.mvp.model.LotteryDescribeModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of LotteryDescribeActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class LotteryDescribeModule {
    private final LotteryDescribeView view;

    public LotteryDescribeModule(LotteryDescribeView view) {
        this.view = view;
    }

    @Provides
    public LotteryDescribeView provideLotteryDescribeView() {
        return this.view;
    }

    @Provides
    public LotteryDescribeContract provideLotteryDescribeContract(LotteryDescribeModel model) {
        return model;
    }
}
