/*
 * Concrete binding for the dialog layout. The public constructor maps the view tree into a
 * five-slot array through viewIdMap. The private constructor passes three slots to the base class,
 * puts this binding on the root's keyed tag and marks everything dirty. With no variables to
 * apply, executeBindings only clears dirtyFlags, so hasPendingBindings is true from construction
 * until the first rebind runs.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.user_component.R;

public final class DialogBinding extends DialogBaseBinding {

    /**
     * Static and shared by all instances: each view ID maps to the slot that mapBindings fills for
     * it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_content, 2);
        viewIdMap.put(R.id.tv_commit, 3);
        viewIdMap.put(R.id.tv_cancel, 4);

    }

    public DialogBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers the root at slot 0 plus slots 1 to 4. The array is built inside this(...)
        // because Java allows no statement before that call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the viewIdMap slots, and each of slots 1, 2 and 3 must be a TextView.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        FrameLayout vg = (FrameLayout) bindings[0];
        vg.setTag(null);
        // Storing the binding under the keyed data-binding tag lets
        // DataBindingUtil.getBinding(root) find this instance again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind; 1 is the only bit this class uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A change is pending whenever any bit is set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so clearing the flag is the entire rebind.
            this.dirtyFlags = 0;
        }
    }
}
