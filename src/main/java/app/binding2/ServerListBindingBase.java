/*
 * Holds a loading view, a swipe refresh layout and a recycler view as public final fields, set
 * once by the subclass constructor. The 0 passed to ViewDataBinding means nothing is observed
 * through local fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;

public abstract class ServerListBindingBase extends ViewDataBinding {

    public final LoadingView loadingView;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView serverList;

    public ServerListBindingBase(Object component, View root, LoadingView loadingView, SwipeRefreshLayout refreshLayout, RecyclerView serverList) {
        super(component, root, 0);
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.serverList = serverList;
    }

}
