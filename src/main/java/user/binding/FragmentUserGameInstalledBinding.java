/*
 * Binds the installed-games fragment layout. The loading view, refresh layout and list are looked
 * up by id, the root is tagged with this binding, and invalidateAll marks it dirty.
 * executeBindings has nothing to evaluate and only resets the flag to zero.
 */
package user.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.user_component.R;

/**
 * Binding of fragment_user_game_installed.xml as the module's DataBinderMapperImpl creates it: the paged list of
 * installed games with its refresh layout and loading view.
 */
public class FragmentUserGameInstalledBinding extends FlGroupBindingBase {
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces that with 1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvGame;

    public FragmentUserGameInstalledBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        loadingView = root.findViewById(R.id.loading_view);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        // This is null when root holds no view with this id, since findViewById does not throw.
        rvGame = root.findViewById(R.id.rv_game);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
