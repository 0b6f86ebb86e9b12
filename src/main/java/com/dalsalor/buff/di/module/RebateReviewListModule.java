package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.RebateReviewListModel;
import com.dalsalor.buff.core.contract.RebateReviewListView;
import dagger.Module;
import dagger.Provides;

/**
 * Module of RebateReviewListFragment: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class RebateReviewListModule {
    private final RebateReviewListView view;

    public RebateReviewListModule(RebateReviewListView view) {
        this.view = view;
    }

    @Provides
    public RebateReviewListView provideRebateReviewListView() {
        return this.view;
    }

    @Provides
    public RebateReviewListModel provideRebateReviewListModel(com.dalsalor.buff.mvp.model.RebateReviewListModel model) {
        return model;
    }
}
