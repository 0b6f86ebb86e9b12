/*
 * Binds a layout made of a single TextView with no id table, so the TextView is the root and sits
 * in slot 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class TextOnlyBindingImpl extends TextOnlyBinding {

    public long mDirtyFlags = -1L;

    public TextOnlyBindingImpl(DataBindingComponent incoming, View root) {
        // One slot and a null id map means only the root is collected; a layout whose root is not
        // a TextView fails this cast with a ClassCastException.
        super(incoming, root, (TextView) mapBindings(incoming, root, 1, null, null)[0]);
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
