/*
 * Abstract binding for the item_recharge_add_img layout, exposing a round image and a delete icon
 * that ImageItemBindingImpl fills.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.compat_component.R;

import com.dalsalor.common.widget.RoundImageView;

public abstract class ImageItemBinding extends ViewDataBinding {

    public final RoundImageView avatarView; // iv

    public final ImageView deleteView; // iv_delete

    public ImageItemBinding(Object dataBindingComponent, View root, RoundImageView avatarView, ImageView deleteView) {
        super(dataBindingComponent, root, 0);
        this.avatarView = avatarView;
        this.deleteView = deleteView;
    }

    public static final int placeholderId = 0x0;

    /** Inflates item_recharge_add_img.xml and binds it. */
    public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the concrete binding for this layout. When attachToParent is true,
        // the inflated root is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_recharge_add_img, parent, attachToParent);
    }
}
