/*
 * Returns the view a ViewHolderSeven module holds, for the one id it knows; any other id fails on
 * get.
 */
package provider;

import app.inject.factory.ViewHolderSeven;
import app.mvp.contract.WelfareListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the welfare list screen its view from its module (id 1).
 */
public final class ActivityProvider implements Factory<Object> {
    private final int id;
    private final Object holder;

    public ActivityProvider(int id, Object holder) {
        this.id = id;
        this.holder = holder;
    }

    @Override
    public Object get() {
        switch (id) {
            case 1: {
                // The holder must be a ViewHolderSeven or the cast throws; a null view fails the
                // check below with its message.
                WelfareListView view = ((ViewHolderSeven) holder).getView();
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            default:
                throw new IllegalArgumentException("No view provider with id " + id);
        }
    }
}
