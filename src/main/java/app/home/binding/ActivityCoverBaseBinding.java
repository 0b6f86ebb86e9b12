/*
 * Abstract data-binding base for the item_home_card_activity layout, holding the cover image and
 * name text views that a subclass pulls out of the inflated tree. Its static inflate and bind
 * methods go through the data-binding library with the default component, and the library then
 * builds the concrete binding registered for that layout.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCoverBaseBinding extends ViewDataBinding {
    /**
     * This is a blank final assigned in the static block, so it is not a compile-time constant and
     * reads are not inlined into other classes.
     */
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView coverImage;
    public final TextView nameText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityCoverBaseBinding(Object _bindingComponent, View _root,
                                    AppCompatImageView coverImage, TextView nameText) {
        // The 0 is the number of observable local fields the binding watches, and this layout
        // watches none.
        super(_bindingComponent, _root, 0);
        this.coverImage = coverImage;
        this.nameText = nameText;
    }

    @NonNull
    public static ActivityCoverBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_card_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoverBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // This matches the three-argument form with no parent and no attach, so the inflated root
        // gets no layout params from a parent.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_card_activity, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** The binding of a view inflated from item_home_card_activity (the one already made for it, if any). */
    public static ActivityCoverBaseBinding bind(@NonNull View view) {
        return (ActivityCoverBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.dalsalor.home_component.R.layout.item_home_card_activity);
    }
}
