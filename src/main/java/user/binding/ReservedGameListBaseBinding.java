/*
 * Abstract base for the reserved-games list that holds a loading view, a refresh layout and a
 * RecyclerView, assigned once from a subclass's mapped slots. It takes no layout variables and
 * observes no fields, leaving subclasses only their pending flag to manage.
 */
package user.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;

public abstract class ReservedGameListBaseBinding extends ViewDataBinding {

    public final LoadingView loadingView;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public ReservedGameListBaseBinding(Object _bindingComponent, View _root, LoadingView loadingView, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // The 0 tells ViewDataBinding there are no local fields to observe.
        super(_bindingComponent, _root, 0);
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
