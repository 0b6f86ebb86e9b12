/*
 * An abstract data-binding class for the game search result page, holding its refresh layout,
 * result list and loading view. inflate goes through the data-binding runtime, which builds the
 * generated subclass and hands it the views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalsalor.common_component.widgets.LoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Views of the game search result page (fragment_game_search_result). */
public abstract class GameSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvSearchResult;

    @NonNull
    public final LoadingView loadingView;

    protected GameSearchResultBinding(Object bindingComponent, View root, SwipeRefreshLayout refreshLayout, RecyclerView rvSearchResult, LoadingView loadingView) {
        // The 0 means no observable local fields are registered for this layout.
        super(bindingComponent, root, 0);
        this.refreshLayout = refreshLayout;
        this.rvSearchResult = rvSearchResult;
        this.loadingView = loadingView;
    }

    @NonNull
    public static GameSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only gives layout params to the inflated view; with true,
        // the view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.game_component.R.layout.fragment_game_search_result, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
