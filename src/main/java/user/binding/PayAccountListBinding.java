/*
 * Concrete binding for the payment account list layout, whose root is a SwipeRefreshLayout. One
 * tree walk fills a nine-slot array and six of its views go to AccountBaseBinding. The binding
 * then tags the root with itself and schedules a first bind; with no bound expressions, a rebind
 * only clears the dirty flag.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.user_component.R;

public final class PayAccountListBinding extends AccountBaseBinding {

    /**
     * Slots 1 to 8 hold the list, add-account, loading and empty-state views; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rv_account_list, 1);
        viewIdMap.put(R.id.fl_add_account, 2);
        viewIdMap.put(R.id.tv_add_account, 3);
        viewIdMap.put(R.id.loading_view, 4);
        viewIdMap.put(R.id.ll_empty, 5);
        viewIdMap.put(R.id.iv_empty, 6);
        viewIdMap.put(R.id.tv_empty, 7);
        viewIdMap.put(R.id.tv_add_account_empty, 8);
    }

    public long mDirtyFlags;

    public PayAccountListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 9 covers the root slot plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private PayAccountListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself and is passed on as the refresh layout. The other arguments
        // take slots 5, 4, 1, 3 and 8, in the base constructor's order.
        super(bindingComponent, root,
                (LinearLayout) bindings[5],
                (LoadingView) bindings[4],
                (SwipeRefreshLayout) bindings[0],
                (RecyclerView) bindings[1],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[8]);
        mDirtyFlags = -1;

        ((SwipeRefreshLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag from -1 to 1 and asks for a rebind, which later runs executeBindings
        // and sets it to 0.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

}
