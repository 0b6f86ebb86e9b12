/*
 * Maps the indexes 1, 2, 3, 7 and 8 to one model each, built over the provider's repository
 * manager. Any other index throws once get() is called.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds one of the repository-backed models, chosen by the index fixed at construction; each
 * get() builds a new model.
 */
public final class ModelFactory implements Factory<Object> {
    /**
     * A raw provider whose value is cast to IRepositoryManager on every get().
     */
    private final Provider modelProvider;
    private final int index;

    /**
     * No checks on construction.
     */
    public ModelFactory(Provider modelProvider, int index) {
        this.modelProvider = modelProvider;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 1:
                return new BlindBoxTaskDetailsModel((IRepositoryManager) modelProvider.get());
            case 2:
                return new ClassifyWholeModel((IRepositoryManager) modelProvider.get());
            case 3:
                return new LotteryMainModel((IRepositoryManager) modelProvider.get());
            case 7:
                return new RechargeRecordModel((IRepositoryManager) modelProvider.get());
            case 8:
                return new PlatformBalanceTurnoverModel((IRepositoryManager) modelProvider.get());
            default:
                // Example: indexes 0, 4, 5, 6 and 9 all end here.
                throw new IllegalArgumentException("No model with index " + index);
        }
    }
}
