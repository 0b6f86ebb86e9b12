package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    /**
     * Declares no observable fields. The 0 passed to super matches LOCAL_FIELD_COUNT.
     */
    public ImageBindingBase(Object obj, View view, ImageView imageView) {
        super(view, 0, obj);
        this.imageView = imageView;
    }

    public final ImageView imageView;
}
