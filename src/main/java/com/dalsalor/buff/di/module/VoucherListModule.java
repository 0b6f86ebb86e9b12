package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.VoucherListContract;
import com.dalsalor.buff.mvp.model.VoucherListModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of VoucherListActivity: provides the screen as its presenter's view and the screen's
 * model as the presenter's model contract.
 */
@Module
public class VoucherListModule {
    private final VoucherListContract.View view;

    public VoucherListModule(VoucherListContract.View view) {
        this.view = view;
    }

    @Provides
    public VoucherListContract.View provideVoucherListContractView() {
        return this.view;
    }

    @Provides
    public VoucherListContract.Model provideVoucherListContractModel(VoucherListModel model) {
        return model;
    }
}
