package com.dalsalor.buff.di.module;

import com.dalsalor.buff.base.contract.CommitRebateContract;
import com.dalsalor.buff.base.contract.CommitRebateView;
import com.dalsalor.buff.mvp.model.CommitRebateModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of CommitRebateActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class ActivityModule10 {
    private final CommitRebateView view;

    public ActivityModule10(CommitRebateView view) {
        this.view = view;
    }

    @Provides
    public CommitRebateView provideCommitRebateView() {
        return this.view;
    }

    @Provides
    public CommitRebateContract provideCommitRebateContract(CommitRebateModel model) {
        return model;
    }
}
