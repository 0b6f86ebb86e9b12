/*
 * Binds a layout whose root view is itself the ImageView. mapBindings is asked for one slot with
 * no id table, and slot 0 becomes iconView.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class IconItemBindingImpl extends IconItemBinding {

    public long dirtyFlags = -1L;

    public IconItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, so this cast fails if the layout's root is not an ImageView.
        super(bindingComponent, root, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

        // Clears the view's tag after mapping; the dataBinding tag on the root is set separately
        // below.
        iconView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            // There are no variables, so execution only resets the pending flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
