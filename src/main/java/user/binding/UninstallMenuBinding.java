/*
 * Binds the uninstall menu layout. The public constructor maps four slots, and the private one
 * passes the divider and the two texts to the base class. It then clears the root's marker tag,
 * stores the binding on the root and marks a rebind pending, which executeBindings only clears.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.user_component.R;

public final class UninstallMenuBinding extends UninstallBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_delete, 1);
        viewIdMap.put(R.id.divider, 2);
        viewIdMap.put(R.id.tv_uninstall, 3);

    }

    public UninstallMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private UninstallMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider from slot 2 is passed first as a plain View, then the delete text from slot
        // 1 and the uninstall text from slot 3.
        super(bindingComponent, root, (View) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        // The root here must be a LinearLayout, or this cast throws.
        LinearLayout view = (LinearLayout) bindings[0];
        view.setTag(null);
        // The keyed tag lets DataBindingUtil.getBinding(root) find this binding; invalidateAll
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
