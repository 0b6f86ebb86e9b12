/*
 * Abstract binding for a layout whose only bound view is an ImageView, which IconItemBindingImpl
 * takes from the root itself.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconItemBinding extends ViewDataBinding {

    public final ImageView iconView;

    public IconItemBinding(Object dataBindingComponent, View root, ImageView iconView) {
        super(dataBindingComponent, root, 0);
        this.iconView = iconView;
    }

    public static final int placeholderId = 0x0;
}
