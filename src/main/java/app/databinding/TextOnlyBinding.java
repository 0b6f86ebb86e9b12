/*
 * Base binding whose only view is one TextView; with no variables or observed fields, setVariable
 * and onFieldChange both return false and callers set the text on that field directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {

    public static final int ZERO;

    public final TextView textView;

    static {
        ZERO = 0;
    }

    public TextOnlyBinding(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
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
