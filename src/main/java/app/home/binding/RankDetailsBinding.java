/*
 * Binds the rank-details layout, whose root SwipeRefreshLayout sits in slot 0, with a RecyclerView
 * in slot 1 and a loading view in slot 2. The private constructor hands these to
 * SwipeRecyclerBaseBinding, clears the root's tag, registers itself on the root and calls
 * invalidateAll. Afterwards the only state is mDirtyFlags, set to 0x1 by invalidateAll and cleared
 * by executeBindings under the instance lock.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class RankDetailsBinding extends SwipeRecyclerBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalsalor.home_component.R.id.rv_rank_details, 1);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.loading_view, 2);
    }

    public RankDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
                , null, sViewsWithIds));
    }
    private RankDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is loading_view and slot 1 is rv_rank_details; the root itself is passed as the
        // refresh layout.
        super(bindingComponent, root
                , (com.dalsalor.common_component.widgets.LoadingView) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        this.swipeRefreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No field is observed, so nothing here raises a dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
