/*
 * Abstract data-binding base holding a loading view, a swipe-refresh layout, a recycler view and a
 * frame container. HomeCardListBinding supplies them from its mapped slots.
 */
package app.home.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;

public abstract class RefreshFrameListBinding extends ViewDataBinding {
    public final LoadingView loadingView;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final FrameLayout frameContainer;

    public RefreshFrameListBinding(Object _bindingComponent, View _root,
                                   LoadingView loadingView, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, FrameLayout frameContainer) {
        // No observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.frameContainer = frameContainer;
    }
}
