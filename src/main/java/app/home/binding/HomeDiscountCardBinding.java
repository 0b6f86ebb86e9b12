/*
 * Builds the binding for the discount card. mapBindings gathers the layout's views into a
 * nine-slot array, and four of them are cast and passed up to DiscountListBinding. The root is
 * then tagged with this instance and a rebind is requested. The flag methods below share
 * mDirtyFlags under the instance lock, and a rebind only clears it, since no variable or observed
 * field feeds any view.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class HomeDiscountCardBinding extends DiscountListBinding  {

    /**
     * Slot 0 is the root CardView and the ids fill slots 1 to 8, hence the 9 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalsalor.home_component.R.id.anchor_count_down, 1);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.view_count_down, 2);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.tv_more, 3);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.iv_more, 4);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.ll_more, 5);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.group_more, 6);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.nested_scrollable_host, 7);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.rv_game, 8);
    }

    public HomeDiscountCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9
                , null, sViewsWithIds));
    }
    private HomeDiscountCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters to the superclass: group_more (6), ll_more (5), rv_game (8), then
        // view_count_down (2).
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.dalsalor.home_component.ui.widget.DiscountCountDownView) bindings[2]
                );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first,
        // empty rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Any id is reported as set, yet nothing is stored and no dirty bit is raised.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
