/*
 * Maps the guide layout's views into an array and hands three of them to the base class. Six ids
 * fill slots 1 to 6 and the ConstraintLayout root sits in slot 0; the constructor then clears the
 * root's layout tag, records this binding on the root and calls invalidateAll, which sets the
 * dirty flag and asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.common_component.R;

public final class GuideBindingImpl extends GuideBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_top, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_guide, 3);
        sViewsWithIds.put(R.id.space_bottom, 4);
        sViewsWithIds.put(R.id.tv_to_suggest, 5);
        sViewsWithIds.put(R.id.tv_know, 6);
    }

    public GuideBindingImpl(DataBindingComponent incoming, View root) {
        this(incoming, root, mapBindings(incoming, root, 7, null, sViewsWithIds));
    }

    private GuideBindingImpl(DataBindingComponent incoming, View root, Object[] bindings) {
        // Slot 3 (iv_guide) becomes guideImage, slot 6 (tv_know) knowButton and slot 5
        // (tv_to_suggest) suggestButton; slots 1, 2 and 4 are found but not stored.
        super(incoming, root, (ImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[5]);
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
