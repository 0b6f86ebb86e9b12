/*
 * Hands the search preview's eleven mapped views to its base class and tracks pending rebinds with
 * one dirty flag. With no variables or observed fields, executeBindings has nothing to set and
 * just clears the flag.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalsalor.common_component.widgets.LabelsView;
import com.dalsalor.common_component.widgets.LoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalsalor.game_component.R;

/** Binding of fragment_game_search_preview, made by the module's DataBinderMapperImpl: the views come from their ids, the root from slot 0. */
public class GameSearchPreviewBinding extends app.binding2.GameSearchPreviewBinding {
    /**
     * Slots 1 to 11 follow the order the constructor casts them. A wrong slot gives a
     * ClassCastException there, and an id not found under the root leaves its slot null.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.rv_search_recommend, 1);
        VIEW_IDS.put(R.id.rv_recent_play, 2);
        VIEW_IDS.put(R.id.refresh_layout, 3);
        VIEW_IDS.put(R.id.layout_content, 4);
        VIEW_IDS.put(R.id.loading_view, 5);
        VIEW_IDS.put(R.id.labels_search_hot, 6);
        VIEW_IDS.put(R.id.labels_search_history, 7);
        VIEW_IDS.put(R.id.group_search_recommend, 8);
        VIEW_IDS.put(R.id.group_recent_play, 9);
        VIEW_IDS.put(R.id.group_search_hot, 10);
        VIEW_IDS.put(R.id.group_search_history, 11);
    }

    private long dirtyFlags = -1L;

    public GameSearchPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: slot 0 for the root plus the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    private GameSearchPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[3], (ConstraintLayout) bindings[4], (LoadingView) bindings[5], (LabelsView) bindings[6], (LabelsView) bindings[7], (Group) bindings[8], (Group) bindings[9], (Group) bindings[10], (Group) bindings[11]);
        // Clears the tag the inflater put on the root before setRootTag stores this binding there,
        // which is how DataBindingUtil.getBinding finds it again.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so that executeBindings, run later by the
            // library, sees work pending. The lock keeps this write and executeBindings' clear
            // from racing across threads.
            dirtyFlags = 1L;
        }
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
