/*
 * Binds the unbind dialog layout, which has a title, a close icon, an avatar, a name, a bind time,
 * a reason label and input, and two buttons. The public constructor maps ten slots through
 * viewIdMap, and the private one hands the mapped views to the base class in its parameter order.
 * With no variables, dirtyFlags only tracks a pending rebind, which invalidateAll sets and
 * executeBindings clears.
 */
package user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.user_component.R;

public final class UnbindDialogBinding extends UnbindDialogBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.iv_close, 2);
        viewIdMap.put(R.id.iv_avatar, 3);
        viewIdMap.put(R.id.tv_user_name, 4);
        viewIdMap.put(R.id.tv_bind_time, 5);
        viewIdMap.put(R.id.tv_unbind_reason, 6);
        viewIdMap.put(R.id.et_unbind_reason, 7);
        viewIdMap.put(R.id.tv_negative, 8);
        viewIdMap.put(R.id.tv_positive, 9);

    }

    public UnbindDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 and mapped IDs at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private UnbindDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: the EditText from slot 7, the
        // images from slots 3 and 2, then the texts from slots 5, 8, 9 and 4. A view of the wrong
        // type fails its cast here.
        super(bindingComponent, root, (EditText) bindings[7], (ImageView) bindings[3], (ImageView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[4]);
        ConstraintLayout view = (ConstraintLayout) bindings[0];
        view.setTag(null);
        // Stores the binding on the root's keyed tag, then schedules the first rebind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a rebind pending; hasPendingBindings reports true until it runs.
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
        // No view depends on data, so the rebind only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
