/*
 * Returns one of six repository-backed model classes per get() call, chosen by the stored index.
 * For any other index it returns a ModelHolder whose apiClient field is set directly instead of
 * through a constructor. Branches 0 to 5 call the provider at once and cast its result to
 * IRepositoryManager.
 */
package com.dalsalor.compat_component.mvp.model;

import javax.inject.Provider;
import holder.ModelHolder;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class GameModelFactory implements Factory {
    public final Provider modelProvider;
    public final int index;

    public GameModelFactory(Provider provider, int i) {
        this.index = i;
        this.modelProvider = provider;
    }

    @Override
    public Object get() {
        switch (this.index) {
            case 0:
                return new GameCollectionTopicModel((IRepositoryManager) this.modelProvider.get());
            case 1:
                return new GameOpenServerModel((IRepositoryManager) this.modelProvider.get());
            case 2:
                return new LotteryDescribeModel((IRepositoryManager) this.modelProvider.get());
            case 3:
                return new PayPwdModifyModel((IRepositoryManager) this.modelProvider.get());
            case 4:
                return new PlatformBalanceModel((IRepositoryManager) this.modelProvider.get());
            case 5:
                return new VoucherHisListModel((IRepositoryManager) this.modelProvider.get());
            default:
                ModelHolder modelHolder = new ModelHolder();
                // DoubleCheck.lazy defers the provider: nothing is fetched here. The first get()
                // on apiClient calls the provider once and caches that value for later calls on
                // the same Lazy.
                modelHolder.apiClient = DoubleCheck.lazy(this.modelProvider);
                return modelHolder;
        }
    }
}
