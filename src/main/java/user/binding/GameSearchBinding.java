/*
 * Binds a game search screen to GameSearchBaseBinding: a header, a search box, a refreshable list
 * and a loading view under a CoordinatorLayout root. The views are gathered into eight slots and
 * six are passed up by type. The root's plain tag is then cleared, and the binding is stored on
 * the root and marked dirty.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.user_component.R;
import com.google.android.material.appbar.AppBarLayout;

public final class GameSearchBinding extends GameSearchBaseBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // Seven ids fill slots 1 to 7 and slot 0 is the CoordinatorLayout root, which is why
        // mapBindings below is asked for 8 slots.
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.appBarLayout, 1);
        viewIdMap.put(R.id.cl_header_group, 2);
        viewIdMap.put(R.id.et_input_search, 3);
        viewIdMap.put(R.id.iv_search_icon, 4);
        viewIdMap.put(R.id.refresh_layout, 5);
        viewIdMap.put(R.id.rv_platform_game, 6);
        viewIdMap.put(R.id.loading_view, 7);
    }

    public GameSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private GameSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: header group from slot 2, search input 3,
        // search icon 4, loading view 7, refresh layout 5 and list 6. Slot 1 is not passed up.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[2],
                (EditText) bindings[3],
                (ImageView) bindings[4],
                (LoadingView) bindings[7],
                (SwipeRefreshLayout) bindings[5],
                (RecyclerView) bindings[6]);

        // Views without a field are still cast to their layout type.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];

        ((CoordinatorLayout) bindings[0]).setTag(null);

        // The root keeps this binding under the dataBinding key while its plain tag stays cleared.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // This runs when the scheduled rebind fires, and resetting the flag to 0 is all it does
        // because no variables exist.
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
