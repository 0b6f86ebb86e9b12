/*
 * Abstract data-binding base holding six views of a refreshable list screen: a root layout, a
 * loading view, a swipe-refresh layout, a recycler view and two frame containers. A subclass that
 * has already mapped the inflated tree passes all of them to the constructor.
 */
package app.home.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;

public abstract class ContentBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final LoadingView loadingView;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    /**
     * In GameListBinding this field receives the view_header view, and footerContainer receives
     * the view_status_bar view.
     */
    public final FrameLayout headerContainer;
    public final FrameLayout footerContainer;

    public ContentBaseBinding(Object _bindingComponent, View _root,
                              ConstraintLayout rootLayout, LoadingView loadingView, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView,
                              FrameLayout headerContainer, FrameLayout footerContainer) {
        // The 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
    }
}
