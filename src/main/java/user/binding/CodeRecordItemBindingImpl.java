/*
 * Binding for a code-record card that maps eleven ids plus the root, passes eight of those views
 * to BaseRecordCardBinding, and then registers itself on the root. Rebinding sets nothing on the
 * views; it only clears the dirty flag that invalidateAll raised.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.user_component.R;

public final class CodeRecordItemBindingImpl extends BaseRecordCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Label views (*_tips) get odd slots 3, 5, 7 and 9, and the value views next to them get
        // the even slots.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.tv_status_tips, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_code_tips, 5);
        sViewsWithIds.put(R.id.tv_code, 6);
        sViewsWithIds.put(R.id.tv_time_tips, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_remark_tips, 9);
        sViewsWithIds.put(R.id.tv_remark, 10);
        sViewsWithIds.put(R.id.tv_action, 11);
    }

    /**
     * Starts as all ones; the constructor immediately sets it to 1 through invalidateAll.
     */
    public long mDirtyFlags = -1;

    public CodeRecordItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: root in 0 plus ids in 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CodeRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 (the root ConstraintLayout) is passed as well; slots 3, 5, 7 and 9 (the tip
        // labels) are found but not kept.
        super(bindingComponent, root, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[2]);
        // layoutRoot is a superclass field; its tag is cleared before this binding is stored on
        // the root.
        this.layoutRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Flags the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No bound values exist, so executing just resets the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true between invalidateAll and the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock so hasPendingBindings on another thread sees a consistent value.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
