/*
 * Picks, by the id given at construction, which module type the module must be and which model
 * type the provider must yield, then returns that provider's model unchanged. Each get call asks
 * modelProvider afresh, so whether the model is shared depends on that provider.
 */
package module;

import com.dalsalor.compat_component.mvp.model.GetGiftDetailModel;
import com.dalsalor.compat_component.mvp.model.MyGiftDetailModel;
import com.dalsalor.compat_component.mvp.model.MyGiftModel;
import com.dalsalor.compat_component.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands the model from modelProvider through as the module's model for the id: the module only
 * has to be the type its id expects.
 */
public final class ModuleModelFactory implements Factory<Object> {
    private final Object module;
    private final Provider<?> modelProvider;
    /**
     * Only 3, 5, 8 and 26 are known; any other id still constructs but fails on the first get.
     */
    private final int id;

    public ModuleModelFactory(Object module, Provider<?> modelProvider, int id) {
        this.module = module;
        this.modelProvider = modelProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        Object model;
        switch (id) {
            case 3:
                // The cast's result is dropped, here and in each case below: it only throws
                // ClassCastException when the module is of another type, and a null module passes.
                GiftDetailViewModule.class.cast(module);
                model = (MyGiftDetailModel) modelProvider.get();
                break;
            case 5:
                GiftListViewModule.class.cast(module);
                model = (MyGiftModel) modelProvider.get();
                break;
            case 8:
                GiftDetailModule.class.cast(module);
                model = (GetGiftDetailModel) modelProvider.get();
                break;
            case 26:
                UserModule.class.cast(module);
                model = (UserModel) modelProvider.get();
                break;
            default:
                throw new IllegalArgumentException("No model provider with id " + id);
        }
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
