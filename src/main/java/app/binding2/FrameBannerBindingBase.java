package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a frame, a banner image and a root layout. Each subclass chooses which binding slot feeds
 * each field.
 */
public abstract class FrameBannerBindingBase extends ViewDataBinding {

    public final FrameLayout frameContainer;

    public final ImageView bannerImage;

    public final ConstraintLayout rootLayout;

    /**
     * Stores whatever the subclass casts from its slots, with no null checks.
     */
    public FrameBannerBindingBase(Object component, View v, FrameLayout frameContainer, ImageView bannerImage, ConstraintLayout rootLayout) {
        super(v, 0, component);
        this.frameContainer = frameContainer;
        this.bannerImage = bannerImage;
        this.rootLayout = rootLayout;
    }

    public static final int NO_ID = 0;
}
