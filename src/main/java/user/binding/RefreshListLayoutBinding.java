/*
 * Abstract data-binding base holding a LoadingView, a SwipeRefreshLayout and a RecyclerView as
 * final fields set once by the constructor. With zero observed fields and no variables,
 * setVariable rejects every variable id by returning false, and onFieldChange never asks for a
 * rebind.
 */
package user.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;

public abstract class RefreshListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public RefreshListLayoutBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull LoadingView loadingView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the data-binding runtime that this layout does not declare the
        // variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
