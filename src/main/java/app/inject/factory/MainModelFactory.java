/*
 * Supplies a GameCollectionTopicModel.MainModel by asking the injected provider on every get call,
 * with no caching of its own.
 */
package app.inject.factory;

import dagger.internal.Factory;
import com.dalsalor.compat_component.mvp.model.GameCollectionTopicModel;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MainModelFactory implements Factory {
    public final MainModule module;

    public final Provider<GameCollectionTopicModel.MainModel> modelProvider;

    public MainModelFactory(MainModule module, Provider<GameCollectionTopicModel.MainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public final Object get() {
        GameCollectionTopicModel.MainModel model = this.modelProvider.get();
        // Dereferences module so that a null module fails here with NullPointerException; none of
        // its data is used.
        this.module.getClass();
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }
}
