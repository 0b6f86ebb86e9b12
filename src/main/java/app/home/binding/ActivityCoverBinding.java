/*
 * Concrete binding for the activity cover card. The constructor has the library map the inflated
 * tree into a three-slot array, hands the two id-mapped views to the base class, tags the root
 * with itself and marks itself dirty. The binding has no variables or observed fields, so the
 * dirty flag is its only state and executeBindings() only clears it.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.home_component.R;
import androidx.databinding.DataBindingComponent;

public final class ActivityCoverBinding extends ActivityCoverBaseBinding {

    /**
     * This maps each view id to its slot in the array that mapBindings fills. Slot 0 is the layout
     * root, so the cover image lands in slot 1 and the name text in slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_activity_cover, 1);
        sViewsWithIds.put(R.id.tv_activity_name, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to push into views, so the only work is clearing the flag,
            // after which hasPendingBindings() returns false.
            mDirtyFlags = 0;
        }
    }

    public ActivityCoverBinding(DataBindingComponent _componentBinding, View _root) {
        // The count of 3 covers the root plus the two ids above, and null means the layout has no
        // included layouts.
        this(_componentBinding, _root, ViewDataBinding.mapBindings(_componentBinding, _root, 3, null, sViewsWithIds));
    }

    private ActivityCoverBinding(DataBindingComponent _componentBinding, View _root, Object[] _bindings) {
        super(_componentBinding, _root, (AppCompatImageView) _bindings[1], (TextView) _bindings[2]);
        ((CardView) _bindings[0]).setTag(null);
        // This keyed tag lets DataBindingUtil.getBinding and bind() find this instance from the
        // root view. It is separate from the plain tag that was just cleared on slot 0.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
