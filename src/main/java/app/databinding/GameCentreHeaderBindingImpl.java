/*
 * Finds the header's views in an inflated tree and passes them to the base fields. mapBindings
 * walks the tree once, putting each view whose id is in sViewsWithIds into the slot that table
 * gives, with the root in slot 0; the private constructor then casts the slots it needs. There are
 * no binding expressions, so the dirty flag only records whether a rebind was requested and not
 * yet run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.common_component.R;
import com.dalsalor.common_component.widgets.LabelsView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;

public final class GameCentreHeaderBindingImpl extends GameCentreHeaderBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_game_logo, 1);
        sViewsWithIds.put(R.id.tv_game_name, 2);
        sViewsWithIds.put(R.id.cl_centre_group, 3);
        sViewsWithIds.put(R.id.tv_game_centre_first, 4);
        sViewsWithIds.put(R.id.tv_game_centre_second, 5);
        sViewsWithIds.put(R.id.lv_game_tabs, 6);
        sViewsWithIds.put(R.id.fl_right_extend, 7);
    }

    public GameCentreHeaderBindingImpl(DataBindingComponent incoming, View root) {
        // Eight slots cover the root at 0 plus indices 1 to 7 in the table.
        this(incoming, root, mapBindings(incoming, root, 8, null, sViewsWithIds));
    }

    private GameCentreHeaderBindingImpl(DataBindingComponent incoming, View root, Object[] bindings) {
        // Slots go by table index, not by parameter order: slot 7 (fl_right_extend) is the first
        // argument and slot 2 (tv_game_name) the last, while slot 3 (cl_centre_group) is filled
        // but not kept in a field.
        super(incoming, root, (FrameLayout) bindings[7], (AppCompatImageView) bindings[1], (LabelsView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (GameNameTextView) bindings[2]);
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
