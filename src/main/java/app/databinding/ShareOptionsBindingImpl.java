/*
 * Finds the four share buttons under a LinearLayout root, keeps them in the base fields and tags
 * the root with this binding. As in the other bindings here, invalidateAll and executeBindings
 * just set and clear one dirty flag, since the layout has no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalsalor.common_component.R;

public final class ShareOptionsBindingImpl extends ShareOptionsBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_wechat, 1);
        sViewsWithIds.put(R.id.tv_moments, 2);
        sViewsWithIds.put(R.id.tv_qq, 3);
        sViewsWithIds.put(R.id.tv_qzone, 4);
    }

    public ShareOptionsBindingImpl(DataBindingComponent incoming, View root) {
        // Five slots: the root plus ids 1 to 4.
        this(incoming, root, mapBindings(incoming, root, 5, null, sViewsWithIds));
    }

    private ShareOptionsBindingImpl(DataBindingComponent incoming, View root, Object[] bindings) {
        // Arguments follow the base parameters, not slot order: slot 2 (tv_moments) first, then
        // slot 3 (tv_qq), slot 4 (tv_qzone), and slot 1 (tv_wechat) last.
        super(incoming, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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
