/*
 * Constructs one of nine model classes per get() call, choosing by the index stored at
 * construction and passing each the IRepositoryManager from the single provider. Indices 0 to 7
 * are explicit, and any other value yields a VoucherSelectListModel.
 */
package com.dalsalor.compat_component.mvp.model;

import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;

public final class UserModelFactory implements Factory {
    public final Provider modelProvider;
    public final int index;

    public UserModelFactory(Provider provider, int i) {
        this.index = i;
        this.modelProvider = provider;
    }

    @Override
    public Object get() {
        // The provider is invoked only inside the selected branch, once per call, and a fresh
        // model is created each time. For example, index 5 gives a RechargeModel, while 8 or -1
        // gives a VoucherSelectListModel.
        switch (this.index) {
            case 0:
                return new FamCodeModel((IRepositoryManager) this.modelProvider.get());
            case 1:
                return new GameOpenServerFragmentModel((IRepositoryManager) this.modelProvider.get());
            case 2:
                return new LotteryRecordModel((IRepositoryManager) this.modelProvider.get());
            case 3:
                return new PlatformBalanceBindCardResultModel((IRepositoryManager) this.modelProvider.get());
            case 4:
                return new PlatformBalanceListModel((IRepositoryManager) this.modelProvider.get());
            case 5:
                return new RechargeModel((IRepositoryManager) this.modelProvider.get());
            case 6:
                return new RegisterLoginModel((IRepositoryManager) this.modelProvider.get());
            case 7:
                return new UserInfoModel((IRepositoryManager) this.modelProvider.get());
            default:
                return new VoucherSelectListModel((IRepositoryManager) this.modelProvider.get());
        }
    }
}
