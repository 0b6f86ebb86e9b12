/*
 * A Dagger Factory that chooses what to provide by the numeric id given at construction. get()
 * casts the holder to the module type for that id, so for id 1 the holder must be a WelcomeModule
 * or the cast fails.
 */
package di;

import app.inject.factory.WelcomeModule;
import app.mvp.contract.WelcomeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the welcome screen its view from its module (id 1).
 */
public final class MergedViewProviderFactory implements Factory<Object> {
    private final int id;
    private final Object holder;

    public MergedViewProviderFactory(int id, Object holder) {
        this.id = id;
        this.holder = holder;
    }

    @Override
    public Object get() {
        switch (id) {
            case 1: {
                WelcomeView view = ((WelcomeModule) holder).provider;
                // A null view fails here with a NullPointerException instead of being handed to
                // the screen.
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            default:
                // Any other id makes every get() call throw.
                throw new IllegalArgumentException("No view provider with id " + id);
        }
    }
}
