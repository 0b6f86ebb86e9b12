/*
 * An abstract data-binding class for the role-trading page. It holds the refresh layout, list,
 * loading view, sell-account text and tips group. inflate goes through the data-binding runtime,
 * which creates the concrete subclass and passes the found views to this constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalsalor.common_component.widgets.LoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Views of the game detail role-trading page (fragment_game_transaction). */
public abstract class FragmentGameTransactionBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvGameTransaction;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final TextView tvSellAccount;

    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
     * at once.
     */
    @NonNull
    public final Group groupTips;

    protected FragmentGameTransactionBinding(Object bindingComponent, View root, SwipeRefreshLayout refreshLayout, RecyclerView rvGameTransaction, LoadingView loadingView, TextView tvSellAccount, Group groupTips) {
        // The 0 is the count of observable local fields, so this binding tracks none.
        super(bindingComponent, root, 0);
        this.refreshLayout = refreshLayout;
        this.rvGameTransaction = rvGameTransaction;
        this.loadingView = loadingView;
        this.tvSellAccount = tvSellAccount;
        this.groupTips = groupTips;
    }

    @NonNull
    public static FragmentGameTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is false, root only supplies
        // layout params and the view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.game_component.R.layout.fragment_game_transaction, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
