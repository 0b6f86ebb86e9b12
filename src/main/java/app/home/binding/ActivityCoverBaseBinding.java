package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the cover image and the name text. Subclasses supply both from their bindings array.
 */
public abstract class ActivityCoverBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView coverImage;
    public final TextView nameText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityCoverBaseBinding(Object _bindingComponent, View _root,
                                    AppCompatImageView coverImage, TextView nameText) {
        super(_root, 0, _bindingComponent);
        this.coverImage = coverImage;
        this.nameText = nameText;
    }
}
