/*
 * Binds the tips layout. The public constructor maps three slots, and the private one passes the
 * FrameLayout in slot 1 to the base class. It then clears the root's marker tag, stores the
 * binding on the root and marks a rebind pending. executeBindings only clears that flag.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.user_component.R;

public final class TipsBinding extends TipsBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.layout_tips, 1);
        viewIdMap.put(R.id.tv_tips, 2);

    }

    public TipsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the mapped IDs at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private TipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view in slot 1 must be a FrameLayout, or this cast throws.
        super(bindingComponent, root, (FrameLayout) bindings[1]);
        ConstraintLayout view = (ConstraintLayout) bindings[0];
        // The root must be a ConstraintLayout; clearing its plain tag removes the marker that
        // mapBindings read.
        view.setTag(null);
        // The keyed tag lets DataBindingUtil.getBinding(root) return this binding; invalidateAll
        // then schedules the first rebind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag; any nonzero value counts as pending.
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
            this.dirtyFlags = 0;
        }
    }
}
