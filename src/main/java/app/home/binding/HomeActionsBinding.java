/*
 * Concrete binding for the home actions card, built on ListBinding. The constructor maps two
 * slots, passes the recycler view up, tags the root with itself and marks itself dirty, and
 * executeBindings() only clears the flag.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.home_component.R;
import androidx.databinding.DataBindingComponent;

public final class HomeActionsBinding extends ListBinding {

    /**
     * A single id maps the recycler view to slot 1, and slot 0 is the root card.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_home_actions, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public HomeActionsBinding(DataBindingComponent _componentBinding, View _root) {
        // This uses two slots, the root plus the recycler view, and there are no includes.
        this(_componentBinding, _root, ViewDataBinding.mapBindings(_componentBinding, _root, 2, null, sViewsWithIds));
    }

    private HomeActionsBinding(DataBindingComponent _componentBinding, View _root, Object[] _bindings) {
        // Only the recycler view is stored, in ListBinding's recyclerView field.
        super(_componentBinding, _root, (RecyclerView) _bindings[1]);
        ((CardView) _bindings[0]).setTag(null);
        // This keyed tag lets DataBindingUtil.getBinding return this instance for the root.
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
        // This schedules executeBindings() for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
