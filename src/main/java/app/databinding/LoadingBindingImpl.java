/*
 * Builds the loading binding from its inflated tree, keeping the root itself as the rootLayout
 * field. mapBindings puts the root in slot 0, loading_pb in slot 1 and tv_message in slot 2, and
 * the constructor casts those three straight into the base fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.common_component.R;

public final class LoadingBindingImpl extends LoadingBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_pb, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
    }

    public LoadingBindingImpl(DataBindingComponent incoming, View root) {
        // Three slots: the root plus the two mapped ids.
        this(incoming, root, mapBindings(incoming, root, 3, null, sViewsWithIds));
    }

    private LoadingBindingImpl(DataBindingComponent incoming, View root, Object[] bindings) {
        super(incoming, root, (ConstraintLayout) bindings[0], (ProgressBar) bindings[1], (TextView) bindings[2]);
        // rootLayout is slot 0, the root, so this clears the layout tag mapBindings read; the same
        // view is then tagged with this binding.
        this.rootLayout.setTag(null);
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
