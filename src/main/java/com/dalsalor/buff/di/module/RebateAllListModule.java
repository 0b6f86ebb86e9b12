package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.RebateAllListContract;
import com.dalsalor.buff.core.contract.RebateAllListView;
import com.dalsalor.buff.mvp.model.RebateAllListModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of RebateAllListFragment: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class RebateAllListModule {
    private final RebateAllListView view;

    public RebateAllListModule(RebateAllListView view) {
        this.view = view;
    }

    @Provides
    public RebateAllListView provideRebateAllListView() {
        return this.view;
    }

    @Provides
    public RebateAllListContract provideRebateAllListContract(RebateAllListModel model) {
        return model;
    }
}
