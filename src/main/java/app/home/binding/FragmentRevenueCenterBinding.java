/*
 * A concrete binding whose only work is to register itself on the root view; with no variables or
 * expressions, each rebind hook is empty.
 */
package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds fragment_revenue_center: the views are found by RevenueCenterBinding; nothing is bound. */
public final class FragmentRevenueCenterBinding extends RevenueCenterBinding {

    public FragmentRevenueCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // The root's plain tag is cleared first, then this instance is stored under the
        // dataBinding key, so ViewDataBinding.getBinding on the root finds it later.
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
