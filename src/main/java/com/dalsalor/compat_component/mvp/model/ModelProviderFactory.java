/*
 * Maps the indexes 0, 5, 7 and 10 to one model each, built over the provider's repository manager.
 * Every other index throws on get().
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds one of the repository-backed models, chosen by the index fixed at construction; each
 * get() builds a new model.
 */
public final class ModelProviderFactory implements Factory<Object> {
    /**
     * A raw provider, cast per call; a value of another type throws ClassCastException.
     */
    private final Provider modelProvider;
    private final int index;

    /**
     * Stored unchecked.
     */
    public ModelProviderFactory(Provider modelProvider, int index) {
        this.modelProvider = modelProvider;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0:
                return new AccBindFanModel((IRepositoryManager) modelProvider.get());
            case 5:
                return new PayPwdPhoneVertifyModel((IRepositoryManager) modelProvider.get());
            case 7:
                return new UserModel((IRepositoryManager) modelProvider.get());
            case 10:
                return new WelfareListModel((IRepositoryManager) modelProvider.get());
            default:
                // Example: index 1 or 6 reaches this branch.
                throw new IllegalArgumentException("No model with index " + index);
        }
    }
}
