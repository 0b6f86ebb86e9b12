/*
 * Maps the indexes 1, 2, 4, 5, 6, 8 and 9 to one model each, built over the provider's repository
 * manager. Other indexes, such as 0, 3 and 7, throw only when get() runs.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds one of the repository-backed models, chosen by the index fixed at construction; each
 * get() builds a new model.
 */
public final class BlindBoxTaskListsModelProvider implements Factory<Object> {
    /**
     * A raw provider, cast to IRepositoryManager on every call. A value of another type throws
     * ClassCastException there.
     */
    private final Provider modelProvider;
    private final int index;

    /**
     * Stores both arguments without checks.
     */
    public BlindBoxTaskListsModelProvider(Provider modelProvider, int index) {
        this.modelProvider = modelProvider;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 1:
                return new BlindBoxTaskListsModel((IRepositoryManager) modelProvider.get());
            case 2:
                return new ComQueModel((IRepositoryManager) modelProvider.get());
            case 4:
                return new PlatformBalanceBindCardModel((IRepositoryManager) modelProvider.get());
            case 5:
                return new PlatformBalanceBindUserSuccessModel((IRepositoryManager) modelProvider.get());
            case 6:
                return new RechargeGameSearchModel((IRepositoryManager) modelProvider.get());
            case 8:
                return new SingleInfoTopicModel((IRepositoryManager) modelProvider.get());
            case 9:
                return new TopicListModel((IRepositoryManager) modelProvider.get());
            default:
                // Example: index 3 lands here although 2 and 4 are valid.
                throw new IllegalArgumentException("No model with index " + index);
        }
    }
}
