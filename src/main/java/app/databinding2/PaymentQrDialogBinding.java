/*
 * Abstract binding for the QR-code payment dialog layout, exposing two image views, four text
 * views and a ViewFlipper. PaymentQrDialogBindingImpl fills them, and inflate goes through
 * DataBindingUtil.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.compat_component.R;

public abstract class PaymentQrDialogBinding extends ViewDataBinding {

    public final ImageView payIconView; // iv_close

    public final ImageView selectedView; // iv_qrcode

    public final TextView describeView; // tv_amount_num

    public final TextView payTypeView; // tv_back

    public final TextView timeTipView; // tv_time_tip

    public final TextView amountNumView; // tv_title

    /**
     * The flipper taken from slot 3.
     */
    public final ViewFlipper flipper; // viewFlipper

    /**
     * Each parameter is stored unchanged; the slot order in PaymentQrDialogBindingImpl fixes which
     * view id each one receives.
     */
    public PaymentQrDialogBinding(Object dataBindingComponent, View root, ImageView payIconView, ImageView selectedView, TextView describeView, TextView payTypeView, TextView timeTipView, TextView amountNumView, ViewFlipper flipper) {
        super(dataBindingComponent, root, 0);
        this.payIconView = payIconView;
        this.selectedView = selectedView;
        this.describeView = describeView;
        this.payTypeView = payTypeView;
        this.timeTipView = timeTipView;
        this.amountNumView = amountNumView;
        this.flipper = flipper;
    }

    public static final int placeholderId = 0x0;

    /** Inflates dialog_platfrom_balance_qr_code.xml and binds it. */
    public static PaymentQrDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the binding for this layout; attachToParent decides whether the
        // root is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_platfrom_balance_qr_code, parent, attachToParent);
    }
}
