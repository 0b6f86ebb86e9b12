package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageAndLayoutBindingBase extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    /**
     * Unlike the sibling bases, the view comes first and the binding component last. Declares no
     * observable fields, matching the 0 passed to super.
     */
    public ImageAndLayoutBindingBase(View view, ImageView imageView, ConstraintLayout layout, Object obj) {
        super(view, 0, obj);
        this.imageView = imageView;
        this.layout = layout;
    }

    public final ImageView imageView;
    public final ConstraintLayout layout;
}
