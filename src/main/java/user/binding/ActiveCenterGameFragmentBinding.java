/*
 * Binding that looks up the game page's views itself when built and holds them in final fields;
 * with no variables and no expressions, every binding hook is a no-op that reports nothing to do.
 */
package user.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.user_component.R;

/**
 * Binding of fragment_active_center_game.xml (the game page of the activity centre): the search bar with its back
 * button, and the paged list of game activities. The layout declares no variables.
 */
public class ActiveCenterGameFragmentBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvPlatformGame;

    @NonNull
    public final LoadingView loadingView;

    /**
     * root must be the inflated fragment_active_center_game layout; each view is found once here,
     * so the fields keep those views for the binding's life.
     */
    public ActiveCenterGameFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        searchInput = root.findViewById(R.id.et_input_search);
        searchButton = root.findViewById(R.id.iv_search_icon);
        backButton = root.findViewById(R.id.iv_back);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        rvPlatformGame = root.findViewById(R.id.rv_platform_game);
        loadingView = root.findViewById(R.id.loading_view);
        // The root's own tag is cleared first, then the binding is stored under the dataBinding
        // key so DataBindingUtil.getBinding(root) returns this object.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // False, since there is nothing to bind.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False: the layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
