package app.inject.factory;

import bd.a_2;
import com.dalsalor.compat_component.mvp.model.GameCollectionTopicModel;

/**
 * Each get calls modelProvider.get() anew; no model is cached in this factory.
 */
public final class MainModelFactory implements dagger.internal.b_2 {
    public final MainModule module;

    public final a_2<GameCollectionTopicModel.MainModel> modelProvider;

    public MainModelFactory(MainModule module, a_2<GameCollectionTopicModel.MainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public final Object get() {
        GameCollectionTopicModel.MainModel model = this.modelProvider.get();
        // Throws NullPointerException when module is null. This runs after modelProvider.get(), so
        // the provider is still called first.
        this.module.getClass();
        s2.b_2.h(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }
}
