/*
 * Concrete binding for the tab pager screen. mapBindings puts the root ConstraintLayout in slot 0
 * and five id-mapped views in slots 1 to 5, and the private constructor casts them into the base
 * in its parameter order. After tagging the root with itself it calls invalidateAll. The flag
 * methods below only set, test and clear mDirtyFlags under the instance lock, as no variable or
 * observed field drives a view.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class HomeTabPagerBinding extends HomeTabPagerBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalsalor.home_component.R.id.view_header_bg, 1);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.space_top, 2);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.tab_layout, 3);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.view_pager, 4);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.loading_view, 5);
    }

    public HomeTabPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6
                , null, sViewsWithIds));
    }
    private HomeTabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the base is loading_view (5), space_top (2), tab_layout (3),
        // view_header_bg (1), view_pager (4).
        super(bindingComponent, root
                , (com.dalsalor.common_component.widgets.LoadingView) bindings[5]
                , (android.widget.Space) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (android.view.View) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stored under the dataBinding tag so that bind() on this root finds this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Single dirty bit 0x1; requestRebind is called only after the lock is released.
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
     * No observable field is watched, so every change report is ignored.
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
