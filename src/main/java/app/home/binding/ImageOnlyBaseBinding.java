/*
 * Holds a single ImageView reference for a subclass binding, with no observable fields tracked by
 * the base class.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    protected ImageOnlyBaseBinding(Object _bindingComponent, View _root, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
