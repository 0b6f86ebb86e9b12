/*
 * Abstract binding for a privacy dialog exposing four text views, which PrivacyDialogBindingImpl
 * supplies from tv_agree, tv_privacy, tv_reject and tv_service. There is no inflate helper.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PrivacyDialogBinding extends ViewDataBinding {

    public final TextView titleView; // tv_agree

    public final TextView contentView; // tv_privacy

    public final TextView serviceView; // tv_reject

    public final TextView privacyView; // tv_service

    /**
     * The parameters are stored in the order given, with no null checks.
     */
    public PrivacyDialogBinding(Object dataBindingComponent, View root, TextView titleView, TextView contentView, TextView serviceView, TextView privacyView) {
        super(dataBindingComponent, root, 0);
        this.titleView = titleView;
        this.contentView = contentView;
        this.serviceView = serviceView;
        this.privacyView = privacyView;
    }
}
