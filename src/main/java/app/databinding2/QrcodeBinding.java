package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Single-view binding. QrcodeBindingImpl passes slot 0, so qrcodeView is the layout root itself.
 */
public abstract class QrcodeBinding extends ViewDataBinding {

    public final ImageView qrcodeView;

    public QrcodeBinding(Object dataBindingComponent, View root, ImageView qrcodeView) {
        super(dataBindingComponent, root, 0);
        this.qrcodeView = qrcodeView;
    }

    public static final int placeholderId = 0x0;
}
