package com.dalsalor.buff.di.module;

import com.dalsalor.buff.arch.contract.PlatformBalanceMyCardModel;
import com.dalsalor.buff.arch.contract.PlatformBalanceMyCardView;
import dagger.Module;
import dagger.Provides;

/**
 * Module of PlatformBalanceMyCardActivity: provides the screen as its presenter's view and the
 * screen's model as the presenter's model contract.
 */
@Module
public class PlatformBalanceMyCardModule {
    private final PlatformBalanceMyCardView view;

    public PlatformBalanceMyCardModule(PlatformBalanceMyCardView view) {
        this.view = view;
    }

    @Provides
    public PlatformBalanceMyCardView providePlatformBalanceMyCardView() {
        return this.view;
    }

    @Provides
    public PlatformBalanceMyCardModel providePlatformBalanceMyCardModel(com.dalsalor.buff.mvp.model.PlatformBalanceMyCardModel model) {
        return model;
    }
}
