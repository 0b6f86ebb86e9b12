package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.WelfareListContract;
import com.dalsalor.buff.module.contract.WelfareListView;
import com.dalsalor.buff.mvp.model.WelfareListModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of WelfareListActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class WelfareListModule {
    private final WelfareListView view;

    public WelfareListModule(WelfareListView view) {
        this.view = view;
    }

    @Provides
    public WelfareListView provideWelfareListView() {
        return this.view;
    }

    @Provides
    public WelfareListContract provideWelfareListContract(WelfareListModel model) {
        return model;
    }
}
