package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.RebateWaitGiveListModel;
import com.dalsalor.buff.core.contract.RebateWaitGiveListView;
import dagger.Module;
import dagger.Provides;

/**
 * Module of RebateWaitGiveListFragment: provides the screen as its presenter's view and the
 * screen's model as the presenter's model contract.
 */
@Module
public class RebateWaitGiveListModule {
    private final RebateWaitGiveListView view;

    public RebateWaitGiveListModule(RebateWaitGiveListView view) {
        this.view = view;
    }

    @Provides
    public RebateWaitGiveListView provideRebateWaitGiveListView() {
        return this.view;
    }

    @Provides
    public RebateWaitGiveListModel provideRebateWaitGiveListModel(com.dalsalor.buff.mvp.model.RebateWaitGiveListModel model) {
        return model;
    }
}
