/*
 * Concrete binding for a frame root with no id-mapped children and no variables, which only tracks
 * whether a rebind is pending. invalidateAll sets the dirty flag and schedules a rebind,
 * hasPendingBindings reports the flag, and executeBindings clears it without touching any view.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_home_card_unknown: the root in slot 0 and its 0 views by id in slots 1 to 0.
 */
public final class FrameBinding extends PlaceholderBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, so a new binding reports pending work until its first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    public FrameBinding(DataBindingComponent _componentBinding, View _root) {
        // mapBindings fills an array of 1 slot; slot 0 is the FrameLayout root, because
        // sViewsWithIds is empty.
        this(_componentBinding, _root, ViewDataBinding.mapBindings(_componentBinding, _root, 1, null, sViewsWithIds));
    }

    private FrameBinding(DataBindingComponent _componentBinding, View _root, Object[] _bindings) {
        super(_componentBinding, _root, 0);
        ((FrameLayout) _bindings[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty so that executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
