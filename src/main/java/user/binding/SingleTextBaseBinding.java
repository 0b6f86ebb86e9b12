/*
 * Abstract parent that holds one TextView, with no binding variables and no observed fields.
 */
package user.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView textView;

    static {
        // It is assigned in the static block rather than at its declaration, so the value is not a
        // compile-time constant and is read from this class at run time.
        DEFAULT_VALUE = 0;
    }

    public SingleTextBaseBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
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
