package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.RebateHasGiveListContract;
import com.dalsalor.buff.core.contract.RebateHasGiveListView;
import com.dalsalor.buff.mvp.model.RebateHasGiveListModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of RebateHasGiveListFragment: provides the screen as its presenter's view and the
 * screen's model as the presenter's model contract.
 */
@Module
public class RebateHasGiveModule {
    private final RebateHasGiveListView view;

    public RebateHasGiveModule(RebateHasGiveListView view) {
        this.view = view;
    }

    @Provides
    public RebateHasGiveListView provideRebateHasGiveListView() {
        return this.view;
    }

    @Provides
    public RebateHasGiveListContract provideRebateHasGiveListContract(RebateHasGiveListModel model) {
        return model;
    }
}
