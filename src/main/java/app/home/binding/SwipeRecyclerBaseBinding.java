/*
 * Holds a loading view, a SwipeRefreshLayout and a RecyclerView for a subclass binding. The
 * subclass finds the views and passes them to the protected constructor, which stores each in a
 * final field.
 */
package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;

public abstract class SwipeRecyclerBaseBinding extends ViewDataBinding {

    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected SwipeRecyclerBaseBinding(Object _bindingComponent, View _root,
            LoadingView loadingView, SwipeRefreshLayout swipeRefreshLayout,
            RecyclerView recyclerView) {
        // 0 means the base tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.loadingView = loadingView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
