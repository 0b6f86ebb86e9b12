package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.user_component.R;

/**
 * Binding for the bind-status layout that finds its four views with mapBindings and hands them to
 * AbstractBindStatusBinding. It sets no values on views; its dirty flag only records whether a
 * rebind is pending.
 */
public final class BindStatusBindingImpl extends AbstractBindStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow this put order, with slot 0 left for the root ConstraintLayout.
        sViewsWithIds.put(R.id.iv_bind_status, 1);
        sViewsWithIds.put(R.id.tv_bind_status, 2);
        sViewsWithIds.put(R.id.tv_bind_tips, 3);
        sViewsWithIds.put(R.id.btn_bind_status, 4);
    }

    /**
     * Initially all bits are set; the constructor's invalidateAll lowers it to 1 before any rebind
     * runs.
     */
    public long mDirtyFlags = -1;

    public BindStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BindStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants the button first, so slot 4 (btn_bind_status) comes before slots 1,
        // 2 and 3.
        super(bindingComponent, root, (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be found from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Makes the first rebind pending and requests it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables, a rebind only resets the flag to 0.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings next runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the pending flag under the lock, then schedules the rebind outside it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
