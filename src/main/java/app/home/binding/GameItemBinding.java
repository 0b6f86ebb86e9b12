/*
 * Concrete binding for the key-game card. The public constructor gathers the layout's views into
 * an eight-slot array with mapBindings. The private constructor casts six of them into
 * GameItemBaseBinding, tags the root with itself and marks itself dirty. No variables or observed
 * fields exist, so invalidateAll, hasPendingBindings and executeBindings only set, read and clear
 * mDirtyFlags under the instance lock.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class GameItemBinding extends GameItemBaseBinding  {

    /**
     * Maps each view id to its array slot. Slot 0 is the root CardView, so the ids start at 1, and
     * the size 8 passed below covers slots 0 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalsalor.home_component.R.id.iv_recommend_focus_title, 1);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.iv_game_icon, 2);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.tv_game_name, 3);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.tv_classify_tag, 4);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.tv_open_server, 5);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.view_discount, 6);
        sViewsWithIds.put(com.dalsalor.home_component.R.id.label_tags, 7);
    }

    public GameItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8
                , null, sViewsWithIds));
    }
    private GameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table, e.g. bindings[2] is iv_game_icon and bindings[7] is
        // label_tags. Changing either side alone hands the base the wrong view or fails the cast.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.dalsalor.common_component.widgets.LabelsView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (com.dalsalor.common_component.widgets.text_view.GameNameTextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (com.dalsalor.common_component.widgets.text_view.GameDiscountView) bindings[6]
                );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Lets a later bind() on this root return this instance instead of building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers have run by now, so the all-ones start value of mDirtyFlags becomes
        // 0x1 here.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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

    /**
     * Clears the flags and writes no view, so a rebind changes nothing on screen.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
