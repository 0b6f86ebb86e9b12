/*
 * Binds the open-server list item's two text views to its base class and keeps a one-bit dirty
 * flag; the layout declares no variables, so a rebind only clears that flag.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding2.ItemGameBinding;
import com.dalsalor.game_component.R;

/** Binding of item_game_open_server, made by the module's DataBinderMapperImpl: the views come from their ids, the root from slot 0. */
public class GameOpenServerBinding extends ItemGameBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills. The slot numbers must match
     * the casts in the private constructor, and the array size 3 in the public one is the highest
     * slot plus one.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tv_server_info, 1);
        VIEW_IDS.put(R.id.tv_reverse_server, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1; 0 means no
     * rebind is pending.
     */
    private long dirtyFlags = -1L;

    public GameOpenServerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private GameOpenServerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
