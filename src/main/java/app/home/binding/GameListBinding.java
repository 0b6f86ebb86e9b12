/*
 * Concrete binding for a game list screen. The constructor maps seven slots and passes six views
 * to ContentBaseBinding, including slot 0 as the root layout, and casts the layout_content frame
 * only to check its type. It then clears the root's plain tag, tags the root with this binding and
 * marks it dirty. executeBindings() only clears the flag, since there are no variables.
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

public final class GameListBinding extends ContentBaseBinding {

    /**
     * The six ids take slots 1 to 6 in the order listed, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 1);
        sViewsWithIds.put(R.id.view_header, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.rv_game, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public GameListBinding(DataBindingComponent _componentBinding, View _root) {
        // This uses seven slots, the root plus the six ids.
        this(_componentBinding, _root, ViewDataBinding.mapBindings(_componentBinding, _root, 7, null, sViewsWithIds));
    }

    private GameListBinding(DataBindingComponent _componentBinding, View _root, Object[] _bindings) {
        // From the slots, the root layout is 0, the loading view 6, the refresh layout 5's
        // neighbour 3, the recycler view 5, headerContainer 2 (view_header) and footerContainer 1
        // (view_status_bar).
        super(_componentBinding, _root, (ConstraintLayout) _bindings[0], (LoadingView) _bindings[6],
                (SwipeRefreshLayout) _bindings[3], (RecyclerView) _bindings[5],
                (FrameLayout) _bindings[2], (FrameLayout) _bindings[1]);
        // View only checked for its type.
        FrameLayout layoutContent = (FrameLayout) _bindings[4];
        // rootLayout is slot 0, the same view as the root, so this clears the root's plain tag
        // after the base class has stored it.
        rootLayout.setTag(null);
        // The keyed tag is separate from the plain tag cleared above, so getBinding still finds
        // this instance.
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
            // Sets a single bit. hasPendingBindings() then reports dirty until executeBindings() sets the field back to zero.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This always returns false, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
