/*
 * Concrete binding for an account row with three TextViews. The constructor maps the tree, passes
 * the views to ThreeTextBaseBinding, tags the root with this binding and marks it dirty.
 * executeBindings only clears the flag, since there is nothing to bind.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.user_component.R;

public final class AccountItemBindingImpl extends ThreeTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_account, 2);
        sViewsWithIds.put(R.id.tv_delete, 3);
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 1.
     */
    public long mDirtyFlags = -1;

    public AccountItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the slot count: the root in slot 0 plus the three ids mapped to 1 through 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the superclass: 2 (tv_account), 3 (tv_delete), 1 (tv_name).
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil look the binding up again from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the work is only clearing the flag, which ends pending
            // bindings.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending in hasPendingBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
