package com.dalsalor.buff.di.module;

import com.dalsalor.buff.module.contract.SellRecordDetailApi;
import com.dalsalor.buff.module.contract.SellRecordDetailView;
import com.dalsalor.buff.mvp.model.SellRecordDetailModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of SellRecordDetailActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class SellRecordDetailModule {
    private final SellRecordDetailView view;

    public SellRecordDetailModule(SellRecordDetailView view) {
        this.view = view;
    }

    @Provides
    public SellRecordDetailView provideSellRecordDetailView() {
        return this.view;
    }

    @Provides
    public SellRecordDetailApi provideSellRecordDetailApi(SellRecordDetailModel model) {
        return model;
    }
}
