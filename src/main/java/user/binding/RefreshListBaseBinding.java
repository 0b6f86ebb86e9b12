/*
 * Abstract data-binding base for a pull-to-refresh list. It holds a LoadingView, a
 * SwipeRefreshLayout and a RecyclerView, which subclasses such as RecordListBinding supply from
 * their mapped views. It observes no fields and accepts no variables, so both overrides return
 * false.
 */
package user.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;

public abstract class RefreshListBaseBinding extends ViewDataBinding {

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public RefreshListBaseBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull LoadingView loadingView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        // Zero observed local fields, so nothing ever reaches onFieldChange.
        super(bindingComponent, root, 0);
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
