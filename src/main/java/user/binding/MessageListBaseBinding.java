/*
 * Stores the views a subclass constructor passes in as final fields. Code that reads these fields
 * drives the loading view, refresh layout and list. No variables or observed fields are declared,
 * so the binding mechanism itself never changes these views.
 */
package user.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalsalor.common_component.widgets.LoadingView;

/**
 * Views of the message list page: loading view, refresh layout and list.
 */
public abstract class MessageListBaseBinding extends ViewDataBinding {

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvMessage;

    protected MessageListBaseBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull LoadingView loadingView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvMessage) {
        super(bindingComponent, root, 0);
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.rvMessage = rvMessage;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so setting a layout variable on this binding has no
        // effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
