/*
 * Abstract data-binding base for item_banner_image_horizontal that exposes a banner ImageView and
 * its ConstraintLayout container. inflate() creates the concrete binding through the default
 * component.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public abstract class ImageAndLayoutBindingBase extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    /**
     * Here the binding component comes last, unlike in the other bases, and it is passed to
     * ViewDataBinding as that constructor's first argument.
     */
    public ImageAndLayoutBindingBase(View view, ImageView imageView, ConstraintLayout layout, Object obj) {
        super(obj, view, 0);
        this.ivBanner = imageView;
        this.clContainer = layout;
    }

    public final ImageView ivBanner;
    public final ConstraintLayout clContainer;

    @NonNull
    public static ImageAndLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding created for the inflated layout, attached to root only if
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.game_component.R.layout.item_banner_image_horizontal, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
