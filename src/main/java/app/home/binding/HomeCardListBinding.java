/*
 * Concrete binding for the home card list. The constructor maps six slots, passes the loading
 * view, refresh layout, recycler view and header frame to RefreshFrameListBinding, and casts the
 * layout_content frame only to check its type. It then tags the root with itself and marks itself
 * dirty, and executeBindings() only clears the flag.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.home_component.R;
import androidx.databinding.DataBindingComponent;

public final class HomeCardListBinding extends RefreshFrameListBinding {

    /**
     * The five ids take slots 1 to 5, with view_home_header in 1 and loading_view in 5, and slot 0
     * is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_home_header, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.layout_content, 3);
        sViewsWithIds.put(R.id.rv_card, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public HomeCardListBinding(DataBindingComponent _componentBinding,
                               View _root) {
        // This uses six slots, the root plus the five ids.
        this(_componentBinding, _root, ViewDataBinding.mapBindings(_componentBinding, _root, 6, null, sViewsWithIds));
    }

    private HomeCardListBinding(DataBindingComponent _componentBinding, View _root, Object[] _bindings) {
        // The arguments are taken from slots 5, 2, 4 and 1, so the frameContainer field receives
        // the view_home_header view.
        super(_componentBinding, _root, (LoadingView) _bindings[5], (SwipeRefreshLayout) _bindings[2],
                (RecyclerView) _bindings[4], (FrameLayout) _bindings[1]);
        // View only checked for its type.
        FrameLayout layoutContent = (FrameLayout) _bindings[3];
        ((ConstraintLayout) _bindings[0]).setTag(null);
        // The keyed tag lets DataBindingUtil.getBinding return this instance from the root view.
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
            // This marks the binding dirty until the scheduled executeBindings() clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
