/*
 * Concrete data binding for a game tab screen. One tree walk fills a nine-slot array, eight of its
 * views go to GameTabBaseBinding, and the binding then registers itself on the root and schedules
 * a first bind. A rebind only clears the dirty flag, since no expressions or variables are bound.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.user_component.R;
import com.google.android.material.tabs.TabLayout;

public final class GameTabBinding extends GameTabBaseBinding {

    /**
     * Ids map to slots 1 through 8; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_tab_game_background, 1);
        viewIdMap.put(R.id.layout_content_background, 2);
        viewIdMap.put(R.id.view_tab_background_1, 3);
        viewIdMap.put(R.id.view_tab_background_2, 4);
        viewIdMap.put(R.id.view_tab_background_3, 5);
        viewIdMap.put(R.id.view_tab_background_4, 6);
        viewIdMap.put(R.id.tab_layout_game, 7);
        viewIdMap.put(R.id.view_pager_game, 8);
    }

    public long mDirtyFlags;

    public GameTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 9 covers root slot 0 and mapped slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private GameTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 2 then
        // slot 1, the tab layout from 7 and the pager from 8, then the four tab backgrounds from 3
        // to 6.
        super(bindingComponent, root,
                (FrameLayout) bindings[2],
                (FrameLayout) bindings[1],
                (TabLayout) bindings[7],
                (ViewPager2) bindings[8],
                (FrameLayout) bindings[3],
                (FrameLayout) bindings[4],
                (FrameLayout) bindings[5],
                (FrameLayout) bindings[6]);
        // All bits are set until invalidateAll below narrows the flag to 1.
        mDirtyFlags = -1;

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Asks the runtime to run executeBindings later, which sets the flag back to 0.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

}
