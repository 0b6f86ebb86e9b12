package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the gift detail model for index 4; each get() builds a new model.
 */
public final class MyGiftDetailModelFactory implements Factory<Object> {
    private final Provider modelProvider;
    private final Provider gsonProvider;
    private final Provider applicationProvider;
    private final int index;

    /** The arguments go repository manager, Gson, Application, then index. */
    public MyGiftDetailModelFactory(Provider modelProvider, Provider gsonProvider, Provider applicationProvider, int index) {
        this.modelProvider = modelProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
        this.index = index;
    }

    // The Gson and Application providers are still resolved, but the models only take the
    // repository manager.
    @Override
    public Object get() {
        switch (index) {
            case 4: {
                MyGiftDetailModel model = new MyGiftDetailModel((IRepositoryManager) modelProvider.get());
                gsonProvider.get();
                applicationProvider.get();
                return model;
            }
            default:
                throw new IllegalArgumentException("No model with index " + index);
        }
    }
}
