/*
 * Maps the single-game card's root, cover and game-info view into binding slots and tracks only a
 * dirty flag, since the layout binds no variables. invalidateAll sets the flag and schedules a
 * rebind, and executeBindings just clears it, so hasPendingBindings is true from construction
 * until the first binding pass.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_home_card_single_game: the root in slot 0 and its 2 views by id in slots 1 to 2.
 */
public final class ItemHomeCardSingleGameBinding extends GameCardBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalsalor.home_component.R.id.iv_cover, 1);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.layout_game_info, 2);
    }

    public ItemHomeCardSingleGameBinding(DataBindingComponent _componentBinding, View _root) {
        // The count 3 sizes the slot array: root 0, cover 1, game info 2; null means there are no
        // included layouts.
        this(_componentBinding, _root, ViewDataBinding.mapBindings(_componentBinding, _root, 3, null, sViewsWithIds));
    }

    private ItemHomeCardSingleGameBinding(DataBindingComponent _componentBinding, View _root, Object[] _bindings) {
        // The 0 is the number of observable local fields, which matches the constant false of
        // onFieldChange.
        super(_componentBinding, _root, 0,
                (AppCompatImageView) _bindings[1],
                (View) _bindings[2]);
        ((LinearLayout) _bindings[0]).setTag(null);
        // Lets bind() and getBinding() return this instance for the root.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // False tells callers that no variable id belongs to this layout.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
