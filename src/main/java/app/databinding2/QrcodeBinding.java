/*
 * Abstract binding for the item_recharge_default_img layout, whose single bound view is an
 * ImageView. Its inflate method goes through DataBindingUtil.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.compat_component.R;

public abstract class QrcodeBinding extends ViewDataBinding {

    /**
     * QrcodeBindingImpl sets this from slot 0, which is the layout's root view.
     */
    public final ImageView qrcodeView;

    public QrcodeBinding(Object dataBindingComponent, View root, ImageView qrcodeView) {
        super(dataBindingComponent, root, 0);
        this.qrcodeView = qrcodeView;
    }

    public static final int placeholderId = 0x0;

    /** Inflates item_recharge_default_img.xml and binds it. */
    public static QrcodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_recharge_default_img, parent, attachToParent);
    }
}
