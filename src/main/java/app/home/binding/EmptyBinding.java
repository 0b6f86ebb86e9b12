/*
 * Abstract data-binding base for the item_home_card_banner layout that holds no view fields. Its
 * static inflate and bind methods go through the library with the default component, and
 * BannerBinding is a concrete subclass.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public EmptyBinding(Object _bindingComponent, View _root) {
        // No views are kept and no observable fields are tracked.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static EmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is inflated into the given parent, and it is attached there only if
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_card_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached and has no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_card_banner, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** The binding of a view inflated from item_home_card_banner (the one already made for it, if any). */
    public static EmptyBinding bind(@NonNull View view) {
        return (EmptyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.dalsalor.home_component.R.layout.item_home_card_banner);
    }
}
