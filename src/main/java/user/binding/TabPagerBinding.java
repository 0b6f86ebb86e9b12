/*
 * Binds a tab-and-pager layout. The public constructor maps four slots, and the private one passes
 * the TabLayout and ViewPager2 to the base class. It binds the included layout in slot 1 through
 * ViewHelper when present, then tags the root and calls invalidateAll. Lacking variables,
 * executeBindings only clears dirtyFlags.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.user_component.R;
import com.google.android.material.tabs.TabLayout;
import common.ViewHelper;

public final class TabPagerBinding extends TabPagerBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tab_layout, 2);
        viewIdMap.put(R.id.view_pager, 3);

    }

    public TabPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, an included layout at 1, and the tab layout and pager at 2
        // and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view must match its cast, or construction fails with ClassCastException.
        super(bindingComponent, root, (TabLayout) bindings[2], (ViewPager2) bindings[3]);
        // binds the included layout, if present
        Object includedView = bindings[1];
        // Slot 1 is not in viewIdMap and is filled only by tag, so it is bound only when present.
        if (includedView != null) {
            ViewHelper.bind((View) includedView);
        }
        ConstraintLayout view = (ConstraintLayout) bindings[0];
        view.setTag(null);
        // Puts this binding on the root's keyed tag so DataBindingUtil.getBinding can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a pending rebind; 1 is the only flag used.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing depends on data, so clearing the flag finishes the rebind.
            this.dirtyFlags = 0;
        }
    }
}
