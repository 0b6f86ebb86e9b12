/*
 * Dagger factory that builds a new GameCollectionTopicModel.MainModel on every get() and hands it
 * whatever IRepositoryManager the stored provider returns at that moment; the field is typed
 * Provider<IRepositoryManager>, so no cast is needed.
 */
package com.dalsalor.compat_component.mvp.model;

import javax.inject.Provider;
import injection.RepositoryManagerProvider;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;

public final class GameCollectionTopicMainModelFactory implements Factory {
    public final Provider<IRepositoryManager> modelProvider;

    public GameCollectionTopicMainModelFactory(RepositoryManagerProvider modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        return new GameCollectionTopicModel.MainModel(this.modelProvider.get());
    }
}
