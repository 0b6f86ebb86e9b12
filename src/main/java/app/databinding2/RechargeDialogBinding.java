/*
 * Abstract binding for the dialog_platform_balance_recharge_info layout, exposing a close icon and
 * three text views. RechargeDialogBindingImpl fills them, and inflate goes through
 * DataBindingUtil.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.compat_component.R;

public abstract class RechargeDialogBinding extends ViewDataBinding {

    public final ImageView iconView; // iv_close

    public final TextView titleView; // tv_copy

    public final TextView infoView; // tv_link

    public final TextView confirmView; // tv_recharge_amount

    /**
     * The parameters are stored as given; RechargeDialogBindingImpl chooses the views by slot.
     */
    public RechargeDialogBinding(Object dataBindingComponent, View root, ImageView iconView, TextView titleView, TextView infoView, TextView confirmView) {
        super(dataBindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.infoView = infoView;
        this.confirmView = confirmView;
    }

    public static final int placeholderId = 0x0;

    /** Inflates dialog_platform_balance_recharge_info.xml and binds it. */
    public static RechargeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the binding for this layout; attachToParent decides whether the
        // root is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_platform_balance_recharge_info, parent, attachToParent);
    }
}
