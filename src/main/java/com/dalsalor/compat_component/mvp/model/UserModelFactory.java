package com.dalsalor.compat_component.mvp.model;

import javax.inject.Provider;
import repository.ApiClient;
import dagger.internal.Factory;

/**
 * Uses the same index scheme but has only the ApiClient provider, so no other provider is asked. A
 * new model is created on every get() call.
 */
public final class UserModelFactory implements Factory {
    public final Provider modelProvider;
    public final int index;

    public UserModelFactory(Provider provider, int i) {
        this.index = i;
        this.modelProvider = provider;
    }

    @Override
    public Object get() {
        // Index 8 and every unmatched value, including negatives, yield VoucherSelectListModel.
        switch (this.index) {
            case 0:
                return new FamCodeModel((ApiClient) this.modelProvider.get());
            case 1:
                return new GameOpenServerFragmentModel((ApiClient) this.modelProvider.get());
            case 2:
                return new LotteryRecordModel((ApiClient) this.modelProvider.get());
            case 3:
                return new PlatformBalanceBindCardResultModel((ApiClient) this.modelProvider.get());
            case 4:
                return new PlatformBalanceListModel((ApiClient) this.modelProvider.get());
            case 5:
                return new RechargeModel((ApiClient) this.modelProvider.get());
            case 6:
                return new RegisterLoginModel((ApiClient) this.modelProvider.get());
            case 7:
                return new UserInfoModel((ApiClient) this.modelProvider.get());
            default:
                return new VoucherSelectListModel((ApiClient) this.modelProvider.get());
        }
    }
}
