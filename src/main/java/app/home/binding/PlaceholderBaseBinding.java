package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A card of a type this version does not know: an empty frame.
 */
public abstract class PlaceholderBaseBinding extends ViewDataBinding {

    protected PlaceholderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PlaceholderBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_card_unknown, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlaceholderBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_card_unknown, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** The binding of a view inflated from item_home_card_unknown (the one already made for it, if any). */
    public static PlaceholderBaseBinding bind(@NonNull View view) {
        return (PlaceholderBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.dalsalor.home_component.R.layout.item_home_card_unknown);
    }
}
