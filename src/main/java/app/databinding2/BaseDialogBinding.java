/*
 * Abstract binding with no view fields, used as the base type of ContentDialogBindingImpl.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDialogBinding extends ViewDataBinding {

    public BaseDialogBinding(Object dataBindingComponent, View root) {
        super(dataBindingComponent, root, 0);
    }
}
