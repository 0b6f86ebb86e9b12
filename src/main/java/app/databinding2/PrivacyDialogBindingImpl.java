/*
 * Concrete binding for the privacy dialog. Seven slots are filled from the six ids in viewIds plus
 * the ConstraintLayout root. Four text views go to the base fields, and tv_title and tv_content
 * are cast into locals. No variables are bound, so the dirty flag is the only state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.compat_component.R;

public final class PrivacyDialogBindingImpl extends PrivacyDialogBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Indices into the bindings array; slot 0 is the root.
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_content, 2);
        viewIds.put(R.id.tv_service, 3);
        viewIds.put(R.id.tv_privacy, 4);
        viewIds.put(R.id.tv_reject, 5);
        viewIds.put(R.id.tv_agree, 6);
    }

    public long dirtyFlags = -1L;

    public PrivacyDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private PrivacyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 4, 5 and 3 give tv_agree as titleView, tv_privacy as contentView, tv_reject as
        // serviceView and tv_service as privacyView.
        super(bindingComponent, root, (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        TextView contentTextView = (TextView) bindings[2];
        TextView titleTextView = (TextView) bindings[1];

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registration needed for DataBindingUtil.getBinding on the root.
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
            // There is nothing to bind, so this only clears the flag.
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
