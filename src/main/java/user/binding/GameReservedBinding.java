/*
 * Binds the reserved-games list layout. The public constructor maps the views into four slots
 * through viewIdMap, and the private one passes the loading view, refresh layout and list to the
 * base class. The layout has no variables, so dirtyFlags only records whether a rebind is pending.
 * invalidateAll sets it to 1 and schedules a rebind, and executeBindings resets it to 0.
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

public final class GameReservedBinding extends ReservedGameListBaseBinding {

    /**
     * Static ID-to-slot map, filled once when the class loads and shared by every instance.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.refresh_layout, 1);
        viewIdMap.put(R.id.rv_game_reserved, 2);
        viewIdMap.put(R.id.loading_view, 3);

    }

    public GameReservedBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers the root at slot 0 plus the three mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private GameReservedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the loading view from slot 3 first, then the refresh layout
        // from slot 1 and the list from slot 2; a view of another type fails the cast.
        super(bindingComponent, root, (LoadingView) bindings[3], (SwipeRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        ConstraintLayout view = (ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings read from the root.
        view.setTag(null);
        // The keyed tag is how DataBindingUtil.getBinding(root) finds this instance; invalidateAll
        // then schedules the first rebind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag in use here.
            dirtyFlags = 1;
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
        // No views depend on data, so clearing the flag completes the rebind.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
