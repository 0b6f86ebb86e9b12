package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {

    /** The root of the included search bar; null when the layout has none. */
    public final View toolbar;

    /**
     * Holds the included search bar's root; subclasses hold any other child references themselves.
     */
    public ViewBindingBase(Object component, View root, View toolbar) {
        super(component, root, 0);
        this.toolbar = toolbar;
    }

}
