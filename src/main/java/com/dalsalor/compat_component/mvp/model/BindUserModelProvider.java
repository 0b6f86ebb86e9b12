/*
 * Maps the indexes 0, 3, 4, 6, 7, 9 and 10 to one model each, built over the provider's repository
 * manager. Every other index, including 1, 2, 5 and 8, throws when get() runs.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds one of the repository-backed models, chosen by the index fixed at construction; each
 * get() builds a new model.
 */
public final class BindUserModelProvider implements Factory<Object> {
    /**
     * A raw provider. A value that is not an IRepositoryManager fails with ClassCastException
     * inside get().
     */
    private final Provider modelProvider;
    private final int index;

    /**
     * Neither argument is checked here.
     */
    public BindUserModelProvider(Provider modelProvider, int index) {
        this.modelProvider = modelProvider;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0:
                return new AboutModel((IRepositoryManager) modelProvider.get());
            case 3:
                return new InfoTopicModel((IRepositoryManager) modelProvider.get());
            case 4:
                return new LotteryDrawModel((IRepositoryManager) modelProvider.get());
            case 6:
                return new PlatformBalanceBindUserModel((IRepositoryManager) modelProvider.get());
            case 7:
                return new PlatformBalanceMyCardModel((IRepositoryManager) modelProvider.get());
            case 9:
                return new PlatformBalanceTurnoverResultModel((IRepositoryManager) modelProvider.get());
            case 10:
                return new ToBalanceModel((IRepositoryManager) modelProvider.get());
            default:
                // Example: index 5 ends here even though 4 and 6 build models.
                throw new IllegalArgumentException("No model with index " + index);
        }
    }
}
