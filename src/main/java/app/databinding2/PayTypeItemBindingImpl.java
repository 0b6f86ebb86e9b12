/*
 * Concrete binding for the pay-type item. Five slots are filled from the ids in viewIds, the four
 * views go to the base fields in constructor order, and the binding registers itself on the root.
 * No variables are bound, so only a dirty flag is kept.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.compat_component.R;

public final class PayTypeItemBindingImpl extends PayTypeItemBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The constructor reads slots 1, 4, 3 and 2 to match the base parameters icon, close,
        // title and content.
        viewIds.put(R.id.iv_pay_type, 1);
        viewIds.put(R.id.tv_pay_type, 2);
        viewIds.put(R.id.tv_describe, 3);
        viewIds.put(R.id.iv_selected, 4);
    }

    public long dirtyFlags = -1L;

    public PayTypeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private PayTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Needed so DataBindingUtil.getBinding works on the root.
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
            // There are no expressions to evaluate; only the pending flag is reset.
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
