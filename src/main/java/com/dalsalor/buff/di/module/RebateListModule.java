package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.RebateListModel;
import com.dalsalor.buff.core.contract.RebateListView;
import dagger.Module;
import dagger.Provides;

/**
 * Module of RebateListActivity: provides the screen as its presenter's view and the screen's model
 * as the presenter's model contract.
 */
@Module
public class RebateListModule {
    private final RebateListView view;

    public RebateListModule(RebateListView view) {
        this.view = view;
    }

    @Provides
    public RebateListView provideRebateListView() {
        return this.view;
    }

    @Provides
    public RebateListModel provideRebateListModel(com.dalsalor.buff.mvp.model.RebateListModel model) {
        return model;
    }
}
