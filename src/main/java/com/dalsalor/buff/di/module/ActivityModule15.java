package com.dalsalor.buff.di.module;

import com.dalsalor.buff.base.contract.MarketContract;
import com.dalsalor.buff.base.contract.MarketView;
import com.dalsalor.buff.mvp.model.MarketModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of MarketActivity: provides the screen as its presenter's view and the screen's model as
 * the presenter's model contract.
 */
@Module
public class ActivityModule15 {
    private final MarketView view;

    public ActivityModule15(MarketView view) {
        this.view = view;
    }

    @Provides
    public MarketView provideMarketView() {
        return this.view;
    }

    @Provides
    public MarketContract provideMarketContract(MarketModel model) {
        return model;
    }
}
