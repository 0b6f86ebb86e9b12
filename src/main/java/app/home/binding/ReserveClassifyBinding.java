/*
 * Finds the reserve tab's refresh layout, list and loading view by id once, in the constructor,
 * and exposes them as fields. Every binding hook is a no-op because nothing is bound.
 */
package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.home_component.R;

/**
 * Binds fragment_classify_reserve: the pull-to-refresh list of reservable games and its loading
 * view. It has no variables.
 */
public class ReserveClassifyBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvClassifyReserver;
    @NonNull
    public final LoadingView loadingView;

    public ReserveClassifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // findViewById searches root and its descendants; an id that is not in the inflated layout
        // yields null.
        refreshLayout = root.findViewById(R.id.refresh_layout);
        rvClassifyReserver = root.findViewById(R.id.rv_classify_reserver);
        loadingView = root.findViewById(R.id.loading_view);
        // Drops the layout tag, then records this binding on the root so that ViewDataBinding.bind
        // returns it.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Never pending, because executeBindings has no work to schedule.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
