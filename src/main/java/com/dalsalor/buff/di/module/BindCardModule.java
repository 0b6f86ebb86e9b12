package com.dalsalor.buff.di.module;

import com.dalsalor.buff.app.contract.BindCardView;
import com.dalsalor.buff.app.contract.PlatformBalanceBindCardContract;
import com.dalsalor.buff.mvp.model.PlatformBalanceBindCardModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of PlatformBalanceBindCardActivity: provides the screen as its presenter's view and the
 * screen's model as the presenter's model contract.
 */
@Module
public class BindCardModule {
    private final BindCardView view;

    public BindCardModule(BindCardView view) {
        this.view = view;
    }

    @Provides
    public BindCardView provideBindCardView() {
        return this.view;
    }

    @Provides
    public PlatformBalanceBindCardContract providePlatformBalanceBindCardContract(PlatformBalanceBindCardModel model) {
        return model;
    }
}
