/*
 * Binds the game-list card, whose header comes from an included layout with its own binding.
 * mapBindings fills three slots using the include table and the id table: slot 1 holds the header
 * binding and slot 2 the RecyclerView. Each lifecycle call here forwards to the header.
 * invalidateAll marks both dirty, hasPendingBindings checks both, setLifecycleOwner sets both, and
 * executeBindings runs the header's bindings after clearing its own flags.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class HomeGameListBinding extends IncludedRecyclerBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match mapBindings. The include sits inside slot 0's view, and
        // layout_home_card_title's binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"layout_home_card_title"}
            , new int[] {1}
            , new int[] {com.dalsalor.home_component.R.layout.layout_home_card_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalsalor.home_component.R.id.rv_game, 2);
    }

    public HomeGameListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
                , sIncludes, sViewsWithIds));
    }
    private HomeGameListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (SectionHeaderBaseBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        // Registers this as the header's containing binding, so a rebind the header requests is
        // routed through this one.
        setContainedBinding(this.includedLayout);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This binding's own dirty bit is 0x2; the header is invalidated separately right
                // after.
                mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work keeps this binding pending too, even when its own flags are
        // 0.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the header's bindings execute in the same pass.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
