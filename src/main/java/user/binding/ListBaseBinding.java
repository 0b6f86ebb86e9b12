/*
 * Abstract parent for list screens that holds a loading view, a refresh layout and a list, accepts
 * no binding variables and observes no fields.
 */
package user.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final LoadingView loadingView;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public ListBaseBinding(Object bindingComponent, View root, LoadingView loadingView, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // Zero observed local fields, which matches onFieldChange below always returning false.
        super(bindingComponent, root, 0);
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable id is accepted, whatever is passed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
