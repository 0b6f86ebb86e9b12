/*
 * Concrete binding for a section title. The constructor maps three slots and passes the root, the
 * ll_more row and the title text to SectionHeaderBaseBinding. It then clears the root's plain tag,
 * tags the root with itself and marks itself dirty. executeBindings() only clears the flag.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.home_component.R;
import androidx.databinding.DataBindingComponent;

public final class SectionTitleBinding extends SectionHeaderBaseBinding {

    /**
     * The title text takes slot 1 and ll_more takes slot 2, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_more, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public SectionTitleBinding(DataBindingComponent _componentBinding, View _root) {
        // This uses three slots, the root plus the two ids.
        this(_componentBinding, _root, ViewDataBinding.mapBindings(_componentBinding, _root, 3, null, sViewsWithIds));
    }

    private SectionTitleBinding(DataBindingComponent _componentBinding, View _root, Object[] _bindings) {
        // The arguments come from slots 0, 2 and 1, because the base constructor takes the content
        // row before the title.
        super(_componentBinding, _root, (ConstraintLayout) _bindings[0], (LinearLayout) _bindings[2],
                (TextView) _bindings[1]);
        // rootLayout is the root in slot 0, so its plain tag is cleared.
        rootLayout.setTag(null);
        // The keyed tag set here is separate from the plain tag cleared above, so getBinding still
        // finds this instance.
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
        // Every id is rejected because the layout defines no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
