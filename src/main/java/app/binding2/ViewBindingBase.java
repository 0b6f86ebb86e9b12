package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {

    /**
     * Has no view fields, so subclasses hold any child references themselves.
     */
    public ViewBindingBase(Object component, View root) {
        super(root, 0, component);
    }

}
