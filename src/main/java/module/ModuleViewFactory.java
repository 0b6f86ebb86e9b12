package module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands each screen its own view from the module it was built with; the module must be the type
 * its id reads.
 */
public final class ModuleViewFactory implements Factory<Object> {
    private final int id;
    private final Object holder;

    public ModuleViewFactory(int id, Object holder) {
        this.id = id;
        this.holder = holder;
    }

    @Override
    public Object get() {
        Object view;
        switch (id) {
            case 4:
                view = ((GiftListViewModule) holder).provider;
                break;
            case 5:
                view = ((GiftDetailViewModule) holder).provider;
                break;
            case 8:
                view = ((GiftDetailModule) holder).provider;
                break;
            case 28:
                view = ((UserModule) holder).provider;
                break;
            default:
                throw new IllegalArgumentException("No view provider with id " + id);
        }
        return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    }
}
