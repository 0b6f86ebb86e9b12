/*
 * Wires a home card's cover, game-row container and included title card into binding slots, and
 * keeps its dirty state in step with the title's binding. The static tables tell mapBindings where
 * each view goes, and the private constructor hands those slots to the base class. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding first and then on the included
 * one.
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
 * Binds item_home_card_multiple_game: its cover, the included card title (layout_home_card_title,
 * bound with its own binding in slot 2) and the container of the game rows.
 */
public final class ItemHomeCardMultipleGameBinding extends IncludedLinearBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the slot count given to mapBindings: root 0, cover 1, title 2,
        // container 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"layout_home_card_title"}
            , new int[] {2}
            , new int[] {com.dalsalor.home_component.R.layout.layout_home_card_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalsalor.home_component.R.id.iv_cover, 1);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.ll_game_container, 3);
    }

    public ItemHomeCardMultipleGameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemHomeCardMultipleGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayout) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (SectionHeaderBaseBinding) bindings[2]);
        // Registers the included binding as a child of this one, so it shares this binding's
        // lifecycle owner.
        setContainedBinding(this.includedLayout);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets bind() and getBinding() on the root return this instance instead of building a
        // second binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Marks the title binding dirty too, so the next rebind refreshes it as well.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Flags are 0 at this point, so pending work can only come from the title binding.
        return includedLayout.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }

    public long mDirtyFlags = -1L;
}
