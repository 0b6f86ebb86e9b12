/*
 * Abstract data-binding base for the item_home_card_actions layout, holding one recycler view. Its
 * static inflate and bind methods use the default component, and HomeActionsBinding is a concrete
 * subclass.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    /**
     * This is assigned in the static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListBinding(Object _bindingComponent, View _root,
                       RecyclerView recyclerView) {
        // No observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is inflated into the optional parent, and it is attached only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_card_actions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is detached and gets no layout params from a parent.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_card_actions, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** The binding of a view inflated from item_home_card_actions (the one already made for it, if any). */
    public static ListBinding bind(@NonNull View view) {
        return (ListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.dalsalor.home_component.R.layout.item_home_card_actions);
    }
}
