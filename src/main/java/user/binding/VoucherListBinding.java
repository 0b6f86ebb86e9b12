/*
 * Base data binding for a list screen. A subclass constructor hands in the loading view, refresh
 * layout, list and empty-state text, which are stored as final fields. No variables are accepted
 * and no fields are observed. Showing the list, the empty text or the loading state is done by
 * code that reads these fields.
 */
package user.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;

public abstract class VoucherListBinding extends ViewDataBinding {

    public final TextView emptyText;

    public final LoadingView loadingView;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    /**
     * The constructor takes emptyText last although it is declared first. Callers pass loading,
     * refresh and list, then the empty-state text.
     */
    public VoucherListBinding(Object bindingComponent, View root, LoadingView loadingView, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, TextView emptyText) {
        super(bindingComponent, root, 0);
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so a layout variable set on this binding is dropped.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
