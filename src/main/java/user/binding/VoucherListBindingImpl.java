/*
 * Binding for the voucher-list screen: it maps five ids plus the root and passes the loading view,
 * refresh layout, list and history text to VoucherListBinding. It registers itself on the root and
 * requests a rebind, which only clears the dirty flag.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.user_component.R;

public final class VoucherListBindingImpl extends VoucherListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow this put order; toolbar in slot 1 is mapped but not passed on.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_history, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_voucher, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
    }

    /**
     * All bits set until the constructor's invalidateAll lowers it to 1.
     */
    public long mDirtyFlags = -1;

    public VoucherListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root in slot 0 plus five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VoucherListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered for the superclass: 5 (loading_view), 3 (refresh_layout), 4 (rv_voucher), 2
        // (tv_history).
        super(bindingComponent, root, (LoadingView) bindings[5], (SwipeRefreshLayout) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first rebind by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a rebind just resets the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true between invalidateAll and executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty value this class sets; any nonzero value means pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
