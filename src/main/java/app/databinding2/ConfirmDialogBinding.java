/*
 * Abstract binding for a dialog that exposes three text views, with ConfirmDialogBindingImpl as
 * its concrete form.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalsalor.compat_component.R;

public abstract class ConfirmDialogBinding extends ViewDataBinding {

    public final TextView titleView; // tv_cancel

    public final TextView infoView; // tv_info

    public final TextView cancelView; // tv_positive

    /**
     * The parameter order is title, info, cancel; ConfirmDialogBindingImpl passes the tv_cancel,
     * tv_info and tv_positive views in that order.
     */
    public ConfirmDialogBinding(Object dataBindingComponent, View root, TextView titleView, TextView infoView, TextView cancelView) {
        super(dataBindingComponent, root, 0);
        this.titleView = titleView;
        this.infoView = infoView;
        this.cancelView = cancelView;
    }

    public static final int placeholderId = 0x0;

    /** Inflates dialog_recharge unattached and binds it. */
    public static ConfirmDialogBinding inflate(LayoutInflater inflater) {
        // Constructs ConfirmDialogBindingImpl directly with a null binding component instead of
        // going through DataBindingUtil.
        return new ConfirmDialogBindingImpl(null, inflater.inflate(R.layout.dialog_recharge, null, false));
    }
}
