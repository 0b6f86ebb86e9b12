/*
 * Base binding for the vertical banner image layout, holding its frame, banner image and root as
 * public final fields. Subclasses pass the views they found to the constructor; the 0 given to
 * ViewDataBinding means no local fields are observed. inflate() returns the binding that data
 * binding creates for item_banner_image_vertical, using the default binding component.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public abstract class FrameBannerBindingBase extends ViewDataBinding {

    public final FrameLayout viewTop;

    public final ImageView ivBanner;

    public final ConstraintLayout clContainer;

    public FrameBannerBindingBase(Object component, View v, FrameLayout frameContainer, ImageView bannerImage, ConstraintLayout rootLayout) {
        super(component, v, 0);
        this.viewTop = frameContainer;
        this.ivBanner = bannerImage;
        this.clContainer = rootLayout;
    }

    public static final int NO_ID = 0;

    @NonNull
    public static FrameBannerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.game_component.R.layout.item_banner_image_vertical, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
