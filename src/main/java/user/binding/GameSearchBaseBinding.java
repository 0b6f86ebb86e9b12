/*
 * Keeps the platform game search page's views, from the search header down to the refreshable
 * result list, for page code to drive. The concrete binding passes in each view. This class
 * accepts no variables and observes no fields, so it never rebinds anything itself.
 */
package user.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalsalor.common_component.widgets.LoadingView;

/**
 * Views of the platform game search page.
 */
public abstract class GameSearchBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clHeaderGroup;

    @NonNull
    public final EditText etInputSearch;

    @NonNull
    public final ImageView ivSearchIcon;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvPlatformGame;

    protected GameSearchBaseBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull ConstraintLayout clHeaderGroup, @NonNull EditText etInputSearch, @NonNull ImageView ivSearchIcon, @NonNull LoadingView loadingView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvPlatformGame) {
        // The 0 declares no locally observed fields, which is why onFieldChange can always answer
        // false.
        super(bindingComponent, root, 0);
        this.clHeaderGroup = clHeaderGroup;
        this.etInputSearch = etInputSearch;
        this.ivSearchIcon = ivSearchIcon;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.rvPlatformGame = rvPlatformGame;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so nothing can be bound through a variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change is never handled.
        return false;
    }
}
