/*
 * Binds a QR code image and a sign text to ImageTextBaseBinding and keeps a pending-rebind flag.
 * The views go into four slots and slots 1 and 2 pass to the parent, while slot 3 is only cast
 * locally. The binding is then stored on the root and marked dirty.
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

public final class WithdrawQrBinding extends ImageTextBaseBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.iv_qr_code, 1);
        viewIdMap.put(R.id.tv_withdraw_sign, 2);
        viewIdMap.put(R.id.tv_withdraw_sign_tips, 3);
    }

    public WithdrawQrBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the QR image at 1, the sign text at 2 and the sign tips text
        // at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private WithdrawQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // iv_qr_code becomes the image and tv_withdraw_sign the text, while tv_withdraw_sign_tips
        // is not passed up.
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (TextView) bindings[2]);

        // Views without a field are still cast to their layout type.
        TextView signTipsText = (TextView) bindings[3];

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // This stays true from construction until executeBindings has run once.
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
