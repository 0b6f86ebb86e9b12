/*
 * Binds a TabLayout and ViewPager2 layout to TabBaseBinding and keeps a pending-rebind flag. When
 * a view is present in slot 1, it is bound through ViewHelper.bind. The layout matches
 * ActiveTabPagerBinding's, except that the pager id is viewpager.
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

public final class TabLayoutBinding extends TabBaseBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.tab_layout, 2);
        viewIdMap.put(R.id.viewpager, 3);
    }

    public TabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, an unmapped slot 1, the tab layout at 2 and the pager at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TabLayout) bindings[2],
                (ViewPager2) bindings[3]);

        // Binds the included layout when it is present.
        View includedView = (View) bindings[1];
        // Slot 1 is absent from viewIdMap, so it can be null, and ViewHelper.bind is then not
        // called.
        if (includedView != null) {
            ViewHelper.bind(includedView);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Marks the binding pending and requests a rebind as the last step, after every field and
        // tag is in place.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
