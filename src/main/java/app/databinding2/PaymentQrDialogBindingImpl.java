/*
 * Concrete binding for the QR payment dialog. mapBindings fills ten slots: the FrameLayout root in
 * slot 0 plus the nine ids in viewIds. Seven of them go to the base fields, and the tv_amount_tip
 * and iv_icon views are cast into locals. No variables are bound, so a dirty flag is all the state
 * it keeps.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.compat_component.R;

public final class PaymentQrDialogBindingImpl extends PaymentQrDialogBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The numbers are indices into the bindings array that the private constructor reads.
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.iv_close, 2);
        viewIds.put(R.id.viewFlipper, 3);
        viewIds.put(R.id.tv_amount_tip, 4);
        viewIds.put(R.id.tv_amount_num, 5);
        viewIds.put(R.id.iv_qrcode, 6);
        viewIds.put(R.id.tv_time_tip, 7);
        viewIds.put(R.id.iv_icon, 8);
        viewIds.put(R.id.tv_back, 9);
    }

    public long dirtyFlags = -1L;

    public PaymentQrDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine ids above. The count must exceed the largest slot
        // number in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private PaymentQrDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_title is stored as amountNumView and tv_amount_num as describeView, so code that sets
        // the amount or the title must use these fields accordingly.
        super(bindingComponent, root,
                (ImageView) bindings[2],
                (ImageView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[7],
                (TextView) bindings[1],
                (ViewFlipper) bindings[3]);
        ImageView iconView = (ImageView) bindings[8];
        TextView amountTipView = (TextView) bindings[4];

        ((FrameLayout) bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding recover this binding from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x1L;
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
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
