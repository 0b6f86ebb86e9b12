/*
 * Concrete binding for the plain header: it tags its root and leaves every binding hook empty.
 */
package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds item_home_new_arrival_header: the root alone. */
public final class PlainItemBinding extends PlainBaseBinding {

    public PlainItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Clears the root's layout tag, then stores this binding under the data binding id so that
        // bind() finds it.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
