/*
 * Binding for the voucher-history screen that maps four ids plus the root and passes the loading
 * view, refresh layout and list to AbstractVoucherHistoryBinding. It stores itself on the root and
 * requests a rebind, which only clears the dirty flag.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.user_component.R;

public final class VoucherHistoryBindingImpl extends AbstractVoucherHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // toolbar takes slot 1 but is not handed to the superclass.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_voucher_history, 3);
        sViewsWithIds.put(R.id.loading_view, 4);
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor sets it to 1.
     */
    public long mDirtyFlags = -1;

    public VoucherHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root ConstraintLayout plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VoucherHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the superclass order: 4 (loading_view), 2 (refresh_layout), 3
        // (rv_voucher_history); slot 1 (toolbar) is dropped.
        super(bindingComponent, root, (LoadingView) bindings[4], (SwipeRefreshLayout) bindings[2], (RecyclerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets a later lookup from the root view return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No bound values exist, so executing only resets the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock, then the rebind is requested outside it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
