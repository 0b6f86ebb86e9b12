/*
 * Abstract binding for a banner page holding one image view, set by the subclass constructor. The
 * static inflate and bind methods route item_home_banner_image through ViewDataBinding, which
 * creates or finds the concrete subclass and returns it as this type.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A banner page that is one picture.
 */
public abstract class ImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;

    /**
     * _localFieldCount goes straight to ViewDataBinding; ImageItemBinding passes 0 because it
     * observes nothing.
     */
    protected ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ImageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is DataBindingUtil's current one, used for any binding adapters of
        // this layout.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_banner_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a null parent with attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_banner_image, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** The binding of a view inflated from item_home_banner_image (the one already made for it, if any). */
    public static ImageBaseBinding bind(@NonNull View view) {
        return (ImageBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.dalsalor.home_component.R.layout.item_home_banner_image);
    }
}
