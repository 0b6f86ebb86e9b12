/*
 * Binds the welfare layout, which embeds five included layouts besides its own lists. The public
 * constructor maps the tree into nine slots. The private one gives the base class the root, both
 * lists and the bottom space, then clears the root's marker tag. It binds each included layout in
 * slots 1 to 5 with its own binding class when mapBindings found it, then tags the root and marks
 * it dirty. With no variables, executeBindings only clears the flag.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.user_component.R;

public final class WelfareBinding extends WelfareBaseBinding {

    /**
     * Only slots 6 to 8 come from view IDs; slots 1 to 5 can be filled only through tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.rv_welfare, 6);
        viewIdMap.put(R.id.rv_gift, 7);
        viewIdMap.put(R.id.space_bottom, 8);

    }

    public WelfareBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, the includes at 1 to 5 and the mapped IDs at 6 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private WelfareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root (slot 0) is passed as rootLayout. Slot 6 becomes welfareList and slot 7
        // giftList, matching their slot order.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[6], (RecyclerView) bindings[7], (Space) bindings[8]);
        // rootLayout is the root from slot 0; this call has to follow super, because the field is
        // set there.
        rootLayout.setTag(null);
        // binds the included layouts, if present
        Object gameCardView = bindings[1];
        // Each include is checked on its own, so a missing one is skipped while the rest are still
        // bound.
        if (gameCardView != null) {
            GameCardBinding.bind((View) gameCardView);
        }
        Object welfareHeaderView = bindings[2];
        if (welfareHeaderView != null) {
            WelfareHeaderBinding.bind((View) welfareHeaderView);
        }
        Object welfareFooterView = bindings[3];
        if (welfareFooterView != null) {
            WelfareFooterBinding.bind((View) welfareFooterView);
        }
        Object giftHeaderView = bindings[4];
        if (giftHeaderView != null) {
            GiftHeaderBinding.bind((View) giftHeaderView);
        }
        Object giftFooterView = bindings[5];
        if (giftFooterView != null) {
            GiftFooterBinding.bind((View) giftFooterView);
        }
        // The keyed tag lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, once every view and include is set up, so the first rebind finds them ready.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flag is what makes hasPendingBindings
            // return false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
