/*
 * Hands the game transaction page's refresh layout, list, loading view, sell-account text and tips
 * group to its base class, and keeps only a dirty flag since the layout binds no data.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalsalor.common_component.widgets.LoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import databinding.FragmentGameTransactionBinding;
import com.dalsalor.game_component.R;

/** Binding of fragment_game_transaction, made by the module's DataBinderMapperImpl: the views come from their ids, the root from slot 0. */
public class GameTransactionBinding extends FragmentGameTransactionBinding {
    /**
     * Slot numbers follow the super call's casts, from 1 refresh_layout as SwipeRefreshLayout
     * through 5 group_tips as Group. Renumbering one needs the cast and the array size 6 changed
     * with it.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.refresh_layout, 1);
        VIEW_IDS.put(R.id.rv_game_transaction, 2);
        VIEW_IDS.put(R.id.loading_view, 3);
        VIEW_IDS.put(R.id.tv_sell_account, 4);
        VIEW_IDS.put(R.id.group_tips, 5);
    }

    private long dirtyFlags = -1L;

    public GameTransactionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private GameTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fail with ClassCastException if the layout's view types differ from the base
        // class's fields.
        super(bindingComponent, root, (SwipeRefreshLayout) bindings[1], (RecyclerView) bindings[2], (LoadingView) bindings[3], (TextView) bindings[4], (Group) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind runs outside the lock, so the lock is held only while the flag changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
