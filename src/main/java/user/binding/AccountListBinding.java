/*
 * Binds an account list screen's views to the fields of ListWithTitleBaseBinding and tracks
 * whether a rebind is pending. The public constructor gathers the views into a slot array, and the
 * private one passes the typed slots up, tags the root and calls invalidateAll. executeBindings
 * later clears dirtyFlags, which hasPendingBindings reads.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.user_component.R;

public final class AccountListBinding extends ListWithTitleBaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the layout
     * root, so the ids start at 1.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.refresh_layout, 1);
        viewIdMap.put(R.id.rv_account_list, 2);
        viewIdMap.put(R.id.loading_view, 3);
        viewIdMap.put(R.id.fl_add, 4);
        viewIdMap.put(R.id.tv_add_account, 5);
    }

    public AccountListBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are needed because the highest mapped slot is 5, plus slot 0. The array is
        // built here and handed on because Java requires the super call to come first.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private AccountListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the slots go 3, 1, 2,
        // 5. If the layout has a view of another type in one of these slots, the cast throws
        // ClassCastException.
        super(bindingComponent, root,
                (LoadingView) bindings[3],
                (SwipeRefreshLayout) bindings[1],
                (RecyclerView) bindings[2],
                (TextView) bindings[5]);

        // Views without a field are still cast to their layout type.
        FrameLayout addLayout = (FrameLayout) bindings[4];

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
