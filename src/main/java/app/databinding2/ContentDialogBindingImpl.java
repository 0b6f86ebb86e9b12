/*
 * Binding for a dialog with content, divider, cancel and confirm views, built on
 * BaseDialogBinding, which has no view fields. The constructor casts the four id-mapped views into
 * locals, so the binding exposes none of them as fields. The dirty flag is the only state it
 * keeps.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.compat_component.R;

public final class ContentDialogBindingImpl extends BaseDialogBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Five slots in all: slot 0 is the FrameLayout root and slots 1 to 4 are the ids listed
        // here.
        viewIds.put(R.id.tv_content, 1);
        viewIds.put(R.id.view_divider, 2);
        viewIds.put(R.id.tv_cancel, 3);
        viewIds.put(R.id.tv_confirm, 4);
    }

    public long dirtyFlags = -1L;

    public ContentDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ContentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        TextView cancelView = (TextView) bindings[3];
        TextView confirmView = (TextView) bindings[4];
        TextView contentView = (TextView) bindings[1];
        // The casts check each slot's type at construction, so a view of another class at one of
        // these ids throws ClassCastException here.
        View dividerView = (View) bindings[2];

        ((FrameLayout) bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding return this object for the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x1L;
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
            // Only clears the flag; with no variables there is nothing to write to the views.
            dirtyFlags = 0L;
        }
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
