/*
 * Concrete binding for the confirm dialog. mapBindings fills five slots from the ids in viewIds,
 * and three text views go to the base fields. No variables are bound, so the dirty flag is the
 * only state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.compat_component.R;

public final class ConfirmDialogBindingImpl extends ConfirmDialogBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slot numbers are the array indices that the private constructor casts; slot 0 is the
        // FrameLayout root.
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_info, 2);
        viewIds.put(R.id.tv_cancel, 3);
        viewIds.put(R.id.tv_positive, 4);
    }

    public long dirtyFlags = -1L;

    public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Matches the base parameter order: tv_cancel becomes titleView, tv_info becomes infoView
        // and tv_positive becomes cancelView.
        super(bindingComponent, root,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4]);
        TextView titleTextView = (TextView) bindings[1];

        ((FrameLayout) bindings[0]).setTag(null);

        // Registers this binding on the root so DataBindingUtil.getBinding can return it.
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
            // Nothing is bound from variables, so executing only clears the flag that
            // invalidateAll set.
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
