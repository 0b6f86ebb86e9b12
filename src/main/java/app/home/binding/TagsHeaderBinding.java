/*
 * Concrete tags binding: it looks up all six views by id during the super call and then registers
 * itself as the root's binding.
 */
package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.home_component.R;

/** Binds fragment_classify_tags, finding each view by its id. */
public final class TagsHeaderBinding extends TagsHeaderBaseBinding {

    public TagsHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, root.findViewById(R.id.rv_tags), root.findViewById(R.id.group_sort),
                root.findViewById(R.id.tv_sort_first), root.findViewById(R.id.tv_sort_second),
                root.findViewById(R.id.view_pager), root.findViewById(R.id.loading_view));
        // Clearing the plain tag first and then setting the keyed tag means a later bind() on this
        // root returns this instance.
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
