/*
 * Abstract binding without view fields that just hands its root and component to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyDialogBinding extends ViewDataBinding {

    public EmptyDialogBinding(Object dataBindingComponent, View root) {
        super(dataBindingComponent, root, 0);
    }
}
