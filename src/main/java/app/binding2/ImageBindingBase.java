/*
 * Abstract data-binding base for item_apply_for_float_popup that exposes one ImageView; both
 * inflate overloads end in inflateInternal with the default component.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public abstract class ImageBindingBase extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public ImageBindingBase(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.imageView = imageView;
    }

    public final ImageView imageView;

    @NonNull
    public static ImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding created for the inflated layout.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.game_component.R.layout.item_apply_for_float_popup, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, null, false);
    }
}
