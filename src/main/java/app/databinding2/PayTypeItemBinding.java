/*
 * Abstract binding for the item_recharge_balance_pay_type layout, exposing two image views and two
 * text views. Its inflate method goes through DataBindingUtil.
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

public abstract class PayTypeItemBinding extends ViewDataBinding {

    public final ImageView iconView; // iv_pay_type

    public final ImageView closeView; // iv_selected

    public final TextView titleView; // tv_describe

    public final TextView contentView; // tv_pay_type

    /**
     * PayTypeItemBindingImpl passes iv_pay_type, iv_selected, tv_describe and tv_pay_type in this
     * parameter order.
     */
    public PayTypeItemBinding(Object dataBindingComponent, View root, ImageView iconView, ImageView closeView, TextView titleView, TextView contentView) {
        super(dataBindingComponent, root, 0);
        this.iconView = iconView;
        this.closeView = closeView;
        this.titleView = titleView;
        this.contentView = contentView;
    }

    public static final int placeholderId = 0x0;

    /** Inflates item_recharge_balance_pay_type.xml and binds it. */
    public static PayTypeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to parent; when it is false,
        // parent can still supply layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_recharge_balance_pay_type, parent, attachToParent);
    }
}
