package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.GetGiftDetailContractModel;
import com.dalsalor.buff.core.contract.GiftDetailView;
import com.dalsalor.buff.mvp.model.GetGiftDetailModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of GiftDetailActivity: provides the screen as its presenter's view and the screen's model
 * as the presenter's model contract.
 */
@Module
public class GetGiftDetailModule {
    private final GiftDetailView view;

    public GetGiftDetailModule(GiftDetailView view) {
        this.view = view;
    }

    @Provides
    public GiftDetailView provideGiftDetailView() {
        return this.view;
    }

    @Provides
    public GetGiftDetailContractModel provideGetGiftDetailContractModel(GetGiftDetailModel model) {
        return model;
    }
}
