/*
 * Holds the icon and title views of one home quick-entry item and creates bindings for the
 * item_home_action layout. Both inflate methods inflate that layout through the default data
 * binding component, and the second uses no parent and does not attach. bind wraps a view that was
 * already inflated from that layout. Subclasses pass the two views to the constructor.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * An entry of the home quick-entry row: its icon and its title.
 */
public abstract class ActionBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView actionIcon;
    @NonNull
    public final TextView actionText;

    protected ActionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView actionIcon, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.actionText = actionText;
    }

    @NonNull
    public static ActionBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The runtime picks the concrete binding class for this layout id, and the result is typed
        // to this base class.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_action, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_action, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** The binding of a view inflated from item_home_action (the one already made for it, if any). */
    public static ActionBaseBinding bind(@NonNull View view) {
        return (ActionBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.dalsalor.home_component.R.layout.item_home_action);
    }
}
