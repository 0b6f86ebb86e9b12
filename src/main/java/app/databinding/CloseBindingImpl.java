/*
 * Builds the close binding from an inflated view tree: the static id table tells mapBindings which
 * array slot each id goes into, and the constructor takes the button from its slot, tags the root
 * with this binding and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalsalor.common_component.R;

public final class CloseBindingImpl extends CloseBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so hasPendingBindings is true from construction; invalidateAll sets it to 1
     * and executeBindings sets it to 0, since there are no expressions to apply.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_close, 1);
    }

    public CloseBindingImpl(DataBindingComponent incoming, View root) {
        // Two slots: 0 for the root FrameLayout and 1 for tv_close; the count must stay above the
        // highest index in sViewsWithIds.
        this(incoming, root, mapBindings(incoming, root, 2, null, sViewsWithIds));
    }

    private CloseBindingImpl(DataBindingComponent incoming, View root, Object[] bindings) {
        super(incoming, root, (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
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
