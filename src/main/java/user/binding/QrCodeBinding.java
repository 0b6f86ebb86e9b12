/*
 * Binds the QR code layout. The public constructor maps six slots, and the private one passes the
 * two images and the tips text to the base class. It binds the included layout in slot 1 through
 * ViewHelper when present, then tags the root and marks it dirty. With no variables, dirtyFlags
 * only records a pending rebind, which executeBindings clears.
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
import common.ViewHelper;

public final class QrCodeBinding extends QrBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.fl_container, 2);
        viewIdMap.put(R.id.iv_tips, 3);
        viewIdMap.put(R.id.iv_qr_code, 4);
        viewIdMap.put(R.id.tv_qr_code_tips, 5);

    }

    public QrCodeBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, an included layout at 1 and mapped IDs at 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private QrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the QR image from slot 4 first, then the tips image from slot 3 and
        // the tips text from slot 5.
        super(bindingComponent, root, (ImageView) bindings[4], (ImageView) bindings[3], (TextView) bindings[5]);
        // binds the included layout, if present
        Object includedView = bindings[1];
        // Slot 1 comes only from a tag lookup, so it is bound only when mapBindings found it.
        if (includedView != null) {
            ViewHelper.bind((View) includedView);
        }
        ConstraintLayout view = (ConstraintLayout) bindings[0];
        view.setTag(null);
        // The keyed tag lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a pending rebind; hasPendingBindings stays true until executeBindings zeroes
            // it.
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
            // No view depends on data, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }
}
