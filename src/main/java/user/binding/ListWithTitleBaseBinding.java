/*
 * Abstract base for a list screen with a loading view, a pull-to-refresh layout, a RecyclerView
 * and an empty-state text, each fixed once from a subclass's mapped views. It accepts no layout
 * variables and observes no fields, so subclasses only need to manage their own dirty flag.
 */
package user.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;

public abstract class ListWithTitleBaseBinding extends ViewDataBinding {

    public final LoadingView loadingView;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final TextView emptyText;

    public ListWithTitleBaseBinding(Object _bindingComponent, View _root, LoadingView loadingView, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, TextView emptyText) {
        // The 0 tells ViewDataBinding to track no local fields, so onFieldChange has nothing to
        // react to.
        super(_bindingComponent, _root, 0);
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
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
