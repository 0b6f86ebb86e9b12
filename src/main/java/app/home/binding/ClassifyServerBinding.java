/*
 * Concrete binding for a refreshable list with a loading view. The constructor maps four slots,
 * passes the loading view, refresh layout and recycler view to RefreshListBinding, tags the root
 * with itself and marks itself dirty. Once executeBindings() has run, only a later invalidateAll()
 * makes hasPendingBindings() true again.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.home_component.R;
import androidx.databinding.DataBindingComponent;

public final class ClassifyServerBinding extends RefreshListBinding {

    /**
     * The ids map the refresh layout to slot 1, the recycler view to slot 2 and the loading view
     * to slot 3, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's final invalidateAll() call replaces it with 1, so a new
     * instance still reports dirty through hasPendingBindings().
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_classify_server, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public ClassifyServerBinding(DataBindingComponent _componentBinding, View _root) {
        // This uses four slots, the root plus the three ids, and there are no included layouts.
        this(_componentBinding, _root, ViewDataBinding.mapBindings(_componentBinding, _root, 4, null, sViewsWithIds));
    }

    private ClassifyServerBinding(DataBindingComponent _componentBinding, View _root, Object[] _bindings) {
        // The arguments follow the base constructor's order rather than slot order, so the slots
        // are taken as 3, 1 and then 2.
        super(_componentBinding, _root, (LoadingView) _bindings[3],
                (SwipeRefreshLayout) _bindings[1], (RecyclerView) _bindings[2]);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        // This keyed tag is what DataBindingUtil.getBinding reads back for the root view.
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
            mDirtyFlags = 1;
        }
        // The rebind is only requested here and runs later through executeBindings().
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This returns false for every id because there are no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
