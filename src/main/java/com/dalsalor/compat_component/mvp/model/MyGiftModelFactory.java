package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds one of the gift screens' repository-backed models, chosen by the index fixed at
 * construction; each get() builds a new model.
 */
public final class MyGiftModelFactory implements Factory<Object> {
    private final Provider modelProvider;
    private final Provider gsonProvider;
    private final Provider applicationProvider;
    private final int index;

    /** The arguments go repository manager, Gson, Application, then index. */
    public MyGiftModelFactory(Provider modelProvider, Provider gsonProvider, Provider applicationProvider, int index) {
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
                MyGiftModel model = new MyGiftModel((IRepositoryManager) modelProvider.get());
                gsonProvider.get();
                applicationProvider.get();
                return model;
            }
            case 6: {
                NewInfoGifActModel model = new NewInfoGifActModel((IRepositoryManager) modelProvider.get());
                gsonProvider.get();
                applicationProvider.get();
                return model;
            }
            case 10: {
                GameInfoGiftModel model = new GameInfoGiftModel((IRepositoryManager) modelProvider.get());
                gsonProvider.get();
                applicationProvider.get();
                return model;
            }
            case 14: {
                GetGiftDetailModel model = new GetGiftDetailModel((IRepositoryManager) modelProvider.get());
                gsonProvider.get();
                applicationProvider.get();
                return model;
            }
            default:
                throw new IllegalArgumentException("No model with index " + index);
        }
    }
}
