/*
 * Wraps the game information fragment's layout without holding any view by id. The mapping table
 * is empty, so mapBindings returns only the root slot and the base class takes no views.
 * Invalidation sets a dirty flag that executeBindings clears; nothing else is bound.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding2.AbstractEmptyBinding;
import com.dalsalor.game_component.R;

/** Binding of fragment_game_information, made by the module's DataBinderMapperImpl: the views come from their ids, the root from slot 0. */
public class GameInformationBinding extends AbstractEmptyBinding {
    /**
     * Left empty, so no id is mapped to a slot.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
    }

    private long dirtyFlags = -1L;

    public GameInformationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, VIEW_IDS));
    }

    private GameInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Clears the layout tag, then stores this binding on the root.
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
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
