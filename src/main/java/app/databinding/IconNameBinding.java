/*
 * Base binding for an icon ImageView and a name TextView. Its constructor takes the root first and
 * the binding component last, unlike the other bindings here, so subclasses must pass arguments in
 * that order before they reach ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconNameBinding extends ViewDataBinding {

    public static final int ZERO;

    public final ImageView iconView;

    public final TextView nameView;

    static {
        ZERO = 0;
    }

    public IconNameBinding(View _root, ImageView iconView, TextView nameView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.nameView = nameView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
