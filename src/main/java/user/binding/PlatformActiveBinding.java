/*
 * Binds a refreshable list with a loading view to ListBaseBinding, where the SwipeRefreshLayout is
 * itself the layout root. Construction maps three slots and passes them up. It then clears the
 * root tag through the refreshLayout field, stores the binding on the root and marks it dirty.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.user_component.R;

public final class PlatformActiveBinding extends ListBaseBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // No id maps to the refresh layout because it is the root, which fills slot 0.
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.rv_platform_active, 1);
        viewIdMap.put(R.id.loading_view, 2);
    }

    public PlatformActiveBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private PlatformActiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to SwipeRefreshLayout, so the layout root must be one or the cast throws.
        super(bindingComponent, root,
                (LoadingView) bindings[2],
                (SwipeRefreshLayout) bindings[0],
                (RecyclerView) bindings[1]);

        // refreshLayout and slot 0 are the same view, so this clears the root's plain tag.
        this.refreshLayout.setTag(null);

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
