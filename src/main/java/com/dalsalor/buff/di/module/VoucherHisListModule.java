package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.VoucherHisListContract;
import com.dalsalor.buff.mvp.model.VoucherHisListModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of VoucherHisListActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class VoucherHisListModule {
    private final VoucherHisListContract.View view;

    public VoucherHisListModule(VoucherHisListContract.View view) {
        this.view = view;
    }

    @Provides
    public VoucherHisListContract.View provideVoucherHisListContractView() {
        return this.view;
    }

    @Provides
    public VoucherHisListContract.Model provideVoucherHisListContractModel(VoucherHisListModel model) {
        return model;
    }
}
