/*
 * Binds a tab-and-pager screen's TabLayout and ViewPager2 to ActiveTabPagerBaseBinding and keeps a
 * pending-rebind flag. Construction maps the views into four slots and passes slots 2 and 3 up. It
 * then hands slot 1 to ViewHelper.bind if a view landed there, tags the root and marks the binding
 * dirty.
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

public final class ActiveTabPagerBinding extends ActiveTabPagerBaseBinding {

    /**
     * Only slots 2 and 3 are mapped by id. Slot 0 is the root, and slot 1 is left for a view found
     * another way.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.tab_layout, 2);
        viewIdMap.put(R.id.viewpager_active, 3);
    }

    public ActiveTabPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ActiveTabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TabLayout) bindings[2],
                (ViewPager2) bindings[3]);

        // Binds the included layout when it is present.
        View includedView = (View) bindings[1];
        // Slot 1 has no id in viewIdMap, so it may stay null, and this check then skips
        // ViewHelper.bind.
        if (includedView != null) {
            ViewHelper.bind(includedView);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        // The keyed tag lets the binding be found again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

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
