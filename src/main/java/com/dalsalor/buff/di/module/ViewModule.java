package com.dalsalor.buff.di.module;

import com.dalsalor.buff.mvp.contract.BuyRecordDetailContract;
import com.dalsalor.buff.mvp.contract.BuyRecordDetailView;
import com.dalsalor.buff.mvp.model.BuyRecordDetailModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of BuyRecordDetailActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class ViewModule {
    private final BuyRecordDetailView view;

    public ViewModule(BuyRecordDetailView view) {
        this.view = view;
    }

    @Provides
    public BuyRecordDetailView provideBuyRecordDetailView() {
        return this.view;
    }

    @Provides
    public BuyRecordDetailContract provideBuyRecordDetailContract(BuyRecordDetailModel model) {
        return model;
    }
}
