/*
 * Concrete tab-pager binding: it finds both views by id while calling super, then registers itself
 * on the root.
 */
package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.home_component.R;

/** Binds fragment_classify_test_open, finding the tab row and the pager by their ids. */
public final class TabPagerItemBinding extends TabPagerBaseBinding {

    public TabPagerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // findViewById is generic, so each result is cast to the parameter's type here, and a view
        // of another type throws ClassCastException.
        super(bindingComponent, root, root.findViewById(R.id.tab_layout), root.findViewById(R.id.view_pager));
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
