/*
 * Base binding that only stores the list page's views, which a subclass passes in already found;
 * it declares no layout variables and observes no fields, so nothing here triggers a rebind.
 */
package user.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalsalor.common_component.widgets.LoadingView;

/**
 * Views of the pay-account list page: the empty state, loading view, refresh layout, list and the two add-account buttons.
 */
public abstract class AccountBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvAccountList;

    @NonNull
    public final LinearLayout llClick;

    @NonNull
    public final LinearLayout llTap;

    protected AccountBaseBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull LinearLayout llEmpty, @NonNull LoadingView loadingView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvAccountList, @NonNull LinearLayout llClick, @NonNull LinearLayout llTap) {
        // The 0 tells ViewDataBinding there are no observable fields to track.
        super(bindingComponent, root, 0);
        this.llEmpty = llEmpty;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.rvAccountList = rvAccountList;
        this.llClick = llClick;
        this.llTap = llTap;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller that no variable with this id exists in the layout, so any value
        // passed is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change calls for a rebind.
        return false;
    }
}
