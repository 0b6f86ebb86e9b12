/*
 * Looks up the icon and name views in a ConstraintLayout tree and gives them to the base fields,
 * then marks itself on the root and asks for a rebind. The dirty flag follows a minimal cycle:
 * invalidateAll sets it to 1, executeBindings sets it to 0, and hasPendingBindings reports whether
 * it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.common_component.R;

public final class IconNameBindingImpl extends IconNameBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    public IconNameBindingImpl(DataBindingComponent incoming, View root) {
        this(incoming, root, mapBindings(incoming, root, 3, null, sViewsWithIds));
    }

    private IconNameBindingImpl(DataBindingComponent incoming, View root, Object[] bindings) {
        // The base constructor wants the root first and the component last, so incoming goes at
        // the end; slot 1 is iv_icon and slot 2 is tv_name.
        super(root, (ImageView) bindings[1], (TextView) bindings[2], incoming);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
