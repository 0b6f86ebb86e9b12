/*
 * Maps the guide dialog's views into two slots, the root and the icon, and passes them to
 * AbstractIconBinding together with the root view and the binding component. The constructor tags
 * the root with this binding and marks it dirty. After that the dirty flag only records that a
 * pass is pending, because executeBindings sets no values and the binding has no variables or
 * observed fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/** Binds dialog_service_guide: its root layout and the guide's icon. */
public final class DialogServiceGuideBinding extends AbstractIconBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the icon is looked up by id. Slot 0 is the root, so the table starts at 1.
        sViewsWithIds.put(com.dalsalor.compat_component.R.id.icon, 1);
    }

    public long dirtyFlags = -1L;

    public DialogServiceGuideBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the slot count. The private constructor takes its arguments in a different order,
        // the root first and the component last.
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds), bindingComponent);
    }

    private DialogServiceGuideBinding(View root, Object[] bindings, DataBindingComponent bindingComponent) {
        super(root, (ImageView) bindings[1], (ConstraintLayout) bindings[0], bindingComponent);
        rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
