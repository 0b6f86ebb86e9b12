package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.VoucherSelectListContract;
import com.dalsalor.buff.mvp.model.VoucherSelectListModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module of VoucherSelectListActivity: provides the screen as its presenter's view and the
 * screen's model as the presenter's model contract.
 */
@Module
public class VoucherSelectListModule {
    private final VoucherSelectListContract.View view;

    public VoucherSelectListModule(VoucherSelectListContract.View view) {
        this.view = view;
    }

    @Provides
    public VoucherSelectListContract.View provideVoucherSelectListContractView() {
        return this.view;
    }

    @Provides
    public VoucherSelectListContract.Model provideVoucherSelectListContractModel(VoucherSelectListModel model) {
        return model;
    }
}
