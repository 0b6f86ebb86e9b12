/*
 * Builds the detail binding from an inflated tree whose root is a ConstraintLayout. Twelve ids are
 * mapped into slots 1 to 12; the constructor keeps seven of them as fields, clears the root's
 * layout tag, stores itself on the root under the dataBinding id and requests a first rebind.
 * executeBindings has nothing to apply beyond clearing the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common_component.R;
import com.dalsalor.common_component.widgets.LabelsView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;

public final class GameDetailBindingImpl extends GameDetailBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.nsv, 2);
        sViewsWithIds.put(R.id.fl_game_info, 3);
        sViewsWithIds.put(R.id.iv_game_cover, 4);
        sViewsWithIds.put(R.id.space_start, 5);
        sViewsWithIds.put(R.id.iv_platform, 6);
        sViewsWithIds.put(R.id.tv_game_name, 7);
        sViewsWithIds.put(R.id.label_tags, 8);
        sViewsWithIds.put(R.id.ll_change_platform, 9);
        sViewsWithIds.put(R.id.cv, 10);
        sViewsWithIds.put(R.id.v_mark, 11);
        sViewsWithIds.put(R.id.rv_discount, 12);
    }

    public GameDetailBindingImpl(DataBindingComponent incoming, View root) {
        // Thirteen slots: the root at 0 plus the twelve mapped ids; adding an id past index 12 to
        // the table needs a larger count.
        this(incoming, root, mapBindings(incoming, root, 13, null, sViewsWithIds));
    }

    private GameDetailBindingImpl(DataBindingComponent incoming, View root, Object[] bindings) {
        // Example of the mapping: iv_game_cover is put in slot 4, so bindings[4] becomes
        // gameCover; v_mark in slot 11 becomes markView, typed only as View.
        super(incoming, root, (AppCompatImageView) bindings[4], (ImageView) bindings[6], (LabelsView) bindings[8], (LinearLayout) bindings[9], (RecyclerView) bindings[12], (GameNameTextView) bindings[7], (View) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding on that view return this object later.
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
