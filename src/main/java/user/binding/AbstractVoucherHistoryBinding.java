/*
 * Base data binding for a voucher-history screen that keeps its loading view, swipe-to-refresh
 * container and list. A subclass locates the views and passes them in; no variables or observed
 * fields are supported.
 */
package user.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;

public abstract class AbstractVoucherHistoryBinding extends ViewDataBinding {
    public final LoadingView loadingView;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvVoucher;

    /**
     * Parameter names differ from the fields: swipeRefreshLayout is stored as refreshLayout and
     * recyclerView as rvVoucher.
     */
    public AbstractVoucherHistoryBinding(Object _bindingComponent, View _root, LoadingView loadingView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.loadingView = loadingView;
        this.refreshLayout = swipeRefreshLayout;
        this.rvVoucher = recyclerView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false marks every variable id as unknown to this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
