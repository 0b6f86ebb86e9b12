/*
 * Builds the title dialog binding from a tree rooted at a CardView: four ids map to slots 1 to 4
 * and all four become base fields, then the constructor clears the root's layout tag, stores
 * itself on the root and requests a rebind that only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.common_component.R;

public final class TitleDialogBindingImpl extends TitleDialogBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_content_group, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_agree, 4);
    }

    public TitleDialogBindingImpl(DataBindingComponent incoming, View root) {
        // Five slots cover the root at 0 and the mapped indices up to 4.
        this(incoming, root, mapBindings(incoming, root, 5, null, sViewsWithIds));
    }

    private TitleDialogBindingImpl(DataBindingComponent incoming, View root, Object[] bindings) {
        // Slot 2 (ll_content_group) is contentGroup, slot 4 (tv_agree) agreeButton, slot 3
        // (tv_cancel) cancelButton and slot 1 (tv_title) titleView.
        super(incoming, root, (LinearLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (AppCompatTextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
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
