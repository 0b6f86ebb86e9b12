/*
 * Concrete binding for the home screen. The constructor maps eight slots, passes six views to
 * FragmentHomeBinding and casts the gradient tab container only to check its type. It then tags
 * the root with itself and marks itself dirty. With no variables or observed fields, the dirty
 * flag is the only state, so executeBindings() only clears it.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.home_component.ui.widget.GradientTabLayoutContainer;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;

public final class HomeBinding extends FragmentHomeBinding {

    /**
     * The seven ids take slots 1 to 7 in the order listed, for example view_pager in 1 and
     * iv_recharge in 7, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalsalor.home_component.R.id.view_pager, 1);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.loading_view, 2);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.view_status_bar, 3);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.tab_layout_container, 4);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.tab_layout_home, 5);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.iv_search, 6);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.iv_recharge, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public HomeBinding(DataBindingComponent _componentBinding, View _root) {
        // This uses eight slots, the root plus seven ids, and there are no included layouts.
        this(_componentBinding, _root, ViewDataBinding.mapBindings(_componentBinding, _root, 8, null, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent _componentBinding, View _root, Object[] _bindings) {
        // The arguments run in slot order 7, 6, 2, 5, 1, 3: recharge icon, search icon, loading
        // view, tab layout, pager and the status bar frame. Reordering the ids above would change
        // which view each argument receives.
        super(_componentBinding, _root, (ImageView) _bindings[7], (ImageView) _bindings[6],
                (LoadingView) _bindings[2], (TabLayout) _bindings[5],
                (ViewPager2) _bindings[1], (FrameLayout) _bindings[3]);
        // View only checked for its type.
        GradientTabLayoutContainer tabLayoutContainer = (GradientTabLayoutContainer) _bindings[4];
        ((ConstraintLayout) _bindings[0]).setTag(null);
        // This keyed tag lets DataBindingUtil.getBinding find this instance again from the root.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings() true until executeBindings() runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
